/*
 * Packs up to six arguments for one of nine composables into generic slots and replays them on
 * each invoke. Each constructor overload fixes classId and stores its parameters into subject,
 * detail, extra, primaryCallback, secondaryCallback and flag in its own arrangement. invoke casts
 * the slots back in that same arrangement before calling the matching target with the composer and
 * adjusted flags. Overloads of equal arity are told apart by parameter types alone, so the three
 * TtsPlayer and two List overloads depend on the exact static types at the call site.
 */
package app.ui.screens;

import app.reader.TtsPlayer;
import com.dorbelia.ui.ComposeScreens;
import app.ui.composables.ComposeHelpers;
import app.ui.screens2.ScreenHelpers;
import app.ui.support.UiUtils;
import app.ui2.UiHelpers;
import app.ui.util.AppHelpers;
import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.MigrationStage;
import com.dorbelia.core.models.ReaderSettingsV2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Invokes one of several composables; classId selects the target and how the
 * captured values map to its parameters.
 */
public final class ScreenContentLambda4 implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 8; invoke serves 8 through its default
     * branch, so a new target needs both a new value and a new case.
     */
    public final int classId;
    /**
     * Untyped slot holding a String, TtsPlayer, Q0.p_2 or List depending on classId; invoke's cast
     * must match what the constructor stored, or it throws ClassCastException.
     */
    public final Object subject;
    /**
     * Function1 only for classId 7, Function0 for every other classId.
     */
    public final Function primaryCallback;
    public final Object detail;
    public final boolean flag;
    public final Object extra;
    /**
     * Function1 for classIds 3, 5, 6 and 7, Function0 for the rest.
     */
    public final Function secondaryCallback;
    public final int changedFlags;

    /**
     * classId 1: subject and detail are Strings and extra holds the MigrationStage, all forwarded
     * to MigrationScreen.
     */
    public ScreenContentLambda4(Function0 primaryCallback, Function0 secondaryCallback, String subject, MigrationStage migrationStage, boolean flag, String detail, int changedFlags) {
        this.classId = 1;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.subject = subject;
        this.extra = migrationStage;
        this.flag = flag;
        this.detail = detail;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 5: detail holds ReaderSettingsV2 and extra a Function1; told apart from the other
     * TtsPlayer overloads by the boolean in third position.
     */
    public ScreenContentLambda4(TtsPlayer player, Function0 primaryCallback, boolean flag, ReaderSettingsV2 readerSettings, Function1 extra, Function1 secondaryCallback, int changedFlags) {
        this.classId = 5;
        this.subject = player;
        this.primaryCallback = primaryCallback;
        this.flag = flag;
        this.detail = readerSettings;
        this.extra = extra;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 2: detail holds the Avatar and extra the BaseProfile for drawAvatarButton.
     */
    public ScreenContentLambda4(Q0.p_2 subject, Avatar avatar, BaseProfile profile, boolean flag, Function0 primaryCallback, Function0 secondaryCallback, int changedFlags) {
        this.classId = 2;
        this.subject = subject;
        this.detail = avatar;
        this.extra = profile;
        this.flag = flag;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 7: the List overload whose second parameter is a BaseProfile; extra holds the Map.
     */
    public ScreenContentLambda4(List subject, BaseProfile profile, boolean flag, Map map, Function1 primaryCallback, Function1 secondaryCallback, int changedFlags) {
        this.classId = 7;
        this.subject = subject;
        this.detail = profile;
        this.flag = flag;
        this.extra = map;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 0: three Strings fill subject, detail and extra, and flag comes last among the
     * captured values.
     */
    public ScreenContentLambda4(String subject, String detail, String extra, Function0 primaryCallback, Function0 secondaryCallback, boolean flag, int changedFlags) {
        this.classId = 0;
        this.subject = subject;
        this.detail = detail;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.extra = extra;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 8: the String goes to subject while the Country sits in detail, although the Country
     * comes first in the parameter list.
     */
    public ScreenContentLambda4(Country country, Function1 extra, Function0 primaryCallback, String subject, Function0 secondaryCallback, boolean flag, int changedFlags) {
        this.classId = 8;
        this.subject = subject;
        this.detail = country;
        this.extra = extra;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 6: the List overload whose second parameter is a Function1; the trailing Function1
     * becomes secondaryCallback and the Function0 becomes primaryCallback.
     */
    public ScreenContentLambda4(List subject, Function1 detail, Function1 extra, Function1 secondaryCallback, Function0 primaryCallback, boolean flag, int changedFlags) {
        this.classId = 6;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.secondaryCallback = secondaryCallback;
        this.primaryCallback = primaryCallback;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 4: detail is a Function1 and extra the List, the reverse of the classId 3 overload.
     */
    public ScreenContentLambda4(TtsPlayer player, Function0 primaryCallback, Function1 detail, boolean flag, Function0 secondaryCallback, List extra, int changedFlags) {
        this.classId = 4;
        this.subject = player;
        this.primaryCallback = primaryCallback;
        this.detail = detail;
        this.flag = flag;
        this.secondaryCallback = secondaryCallback;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * classId 3: detail is the List and extra a Function1.
     */
    public ScreenContentLambda4(TtsPlayer player, Function0 primaryCallback, List detail, boolean flag, Function1 extra, Function1 secondaryCallback, int changedFlags) {
        this.classId = 3;
        this.subject = player;
        this.primaryCallback = primaryCallback;
        this.detail = detail;
        this.flag = flag;
        this.extra = extra;
        this.secondaryCallback = secondaryCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        int changedFlags = this.changedFlags;
        Object secondary = this.secondaryCallback;
        Object extra = this.extra;
        Object detail = this.detail;
        boolean flag = this.flag;
        Object primary = this.primaryCallback;
        Object subject = this.subject;
        // Each branch reads the slots back with the casts its constructor implies and passes them
        // in the target's own parameter order, which need not follow the slot names; case 6, for
        // instance, passes secondary before primary. The composer cast and Integer unboxing sit
        // inside every branch, so a wrong argument type fails only after the branch is chosen.
        switch (classId) {
            case 0: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                // Every target gets changedFlags with bit 0 set, so 6 becomes 7, passed through
                // D0.d_2.c0.
                ComposeScreens.SettingsRow((String) subject, (String) detail, (String) extra, (Function0) primary, (Function0) secondary, flag, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                ScreenHelpers.MigrationScreen((Function0) primary, (Function0) secondary, (String) subject, (MigrationStage) extra, flag, (String) detail, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                ProfileScreenKt.drawAvatarButton((Q0.p_2) subject, (Avatar) detail, (BaseProfile) extra, flag, (Function0) primary, (Function0) secondary, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.PlayerSelectionSheet((TtsPlayer) subject, (Function0) primary, (List) detail, flag, (Function1) extra, (Function1) secondary, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.SyncPlayerSheet((TtsPlayer) subject, (Function0) primary, (Function1) detail, flag, (Function0) secondary, (List) extra, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                com.google.gson.internal.sql.a_2.u((TtsPlayer) subject, (Function0) primary, flag, (ReaderSettingsV2) detail, (Function1) extra, (Function1) secondary, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                UiUtils.ShelfBooksContent((List) subject, (Function1) detail, (Function1) extra, (Function1) secondary, (Function0) primary, flag, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                UiHelpers.PreviewBookList((List) subject, (BaseProfile) detail, flag, (Map) extra, (Function1) primary, (Function1) secondary, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Reached only for classId 8, since every constructor sets a value from 0 to 8.
            default: {
                D0.o composer = (D0.o) composerArg;
                ((Integer) changedArg).intValue();
                AppHelpers.CountrySurface((Country) detail, (Function1) extra, (Function0) primary, (String) subject, (Function0) secondary, flag, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
