/*
 * One class serves four composable calls, picked by constructor: ClickableRow for kind 0,
 * SubtitleLabel for kind 1, showReadingTime for kind 2 and showProfileHeader for kind 3. The
 * Object fields primary, secondary and extra hold a different type per kind, and invoke casts them
 * back. They stay consistent only when the matching constructor sets them. Kinds 0 to 2 adjust
 * firstInt as the changed flags and pass secondInt through, while kind 3 reverses these roles.
 */
package app.ui.screens;

import android.support.v4.media.session.MediaSessionHelper;
import app.ui.BookComposablesKt;
import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Stat;
import com.dorbelia.core.models.StatsPeriod;
import app.camera.facing.AppUtils;
import app.history.ProfileScreens;
import runtime.ComposeHelper;
import runtime.Composer;

import java.util.List;

public final class StatsScreenLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final boolean flag;

    /**
     * Holds a Modifier, ShelfEmptyContent, List or BaseProfile for kinds 0 to 3 respectively.
     */
    public final Object primary;

    /**
     * Holds a String for kinds 0 and 1, the StatsPeriod for kind 2 and the Avatar for kind 3.
     */
    public final Object extra;

    /**
     * The changed flags for kinds 0 to 2. For kind 3 it is a plain int argument to
     * showProfileHeader.
     */
    public final int firstInt;

    /**
     * The last int argument for kinds 0 to 2. For kind 3 it holds the changed flags.
     */
    public final int secondInt;

    public final int kind;

    /**
     * Holds the Function0 click callback for kinds 0, 1 and 3, and the Stat for kind 2.
     */
    public final Object secondary;

    /**
     * The kind 2 constructor, whose values are read back by the showReadingTime branch.
     */
    public StatsScreenLambda(boolean flag, List list, Stat stat, StatsPeriod statsPeriod, int firstInt, int secondInt) {
        this.kind = 2;
        this.flag = flag;
        this.primary = list;
        this.secondary = stat;
        this.extra = statsPeriod;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * The kind 0 constructor, holding ClickableRow's arguments.
     */
    public StatsScreenLambda(ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, String text, boolean flag, int firstInt, int secondInt) {
        this.kind = 0;
        this.primary = modifier;
        this.secondary = onClick;
        this.extra = text;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * The kind 1 constructor. The text goes first in the SubtitleLabel call even though it is
     * stored in extra.
     */
    public StatsScreenLambda(String text, shelf.ShelfEmptyContent shelfEmptyContent, kotlin.jvm.functions.Function0 onClick, boolean flag, int firstInt, int secondInt) {
        this.kind = 1;
        this.extra = text;
        this.primary = shelfEmptyContent;
        this.secondary = onClick;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, firstInt 2 becomes updateChangedFlags(3) while secondInt is passed
                // unchanged.
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.firstInt | 1);
                boolean rowFlag = this.flag;
                int rowDefaults = this.secondInt;
                MediaSessionHelper.ClickableRow((ui.Modifier) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (String) this.extra, rowFlag, composer, iUpdateChangedFlags, rowDefaults);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.firstInt | 1);
                boolean labelFlag = this.flag;
                int labelDefaults = this.secondInt;
                AppUtils.SubtitleLabel((String) this.extra, (shelf.ShelfEmptyContent) this.primary, (kotlin.jvm.functions.Function0) this.secondary, labelFlag, composer2, iUpdateChangedFlags2, labelDefaults);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int iUpdateChangedFlags3 = ComposeHelper.updateChangedFlags(this.firstInt | 1);
                StatsPeriod statsPeriod = (StatsPeriod) this.extra;
                boolean statsFlag = this.flag;
                int statsDefaults = this.secondInt;
                // The flag leads here, unlike kinds 0 and 1, where it follows the other arguments.
                BookComposablesKt.showReadingTime(statsFlag, (List) this.primary, (Stat) this.secondary, statsPeriod, composer3, iUpdateChangedFlags3, statsDefaults);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 3 forces bit 0 on secondInt, not firstInt. secondInt 0 becomes
                // updateChangedFlags(1), while firstInt goes in as headerInt.
                int iUpdateChangedFlags4 = ComposeHelper.updateChangedFlags(this.secondInt | 1);
                boolean headerFlag = this.flag;
                int headerInt = this.firstInt;
                // headerInt comes before headerFlag here, and the adjusted flags are the only int
                // after the Composer.
                ProfileScreens.showProfileHeader((BaseProfile) this.primary, (Avatar) this.extra, (kotlin.jvm.functions.Function0) this.secondary, headerInt, headerFlag, composer4, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The kind 3 constructor, which invoke reaches through the default branch.
     */
    public StatsScreenLambda(BaseProfile baseProfile, Avatar avatar, kotlin.jvm.functions.Function0 onClick, int firstInt, boolean flag, int secondInt) {
        this.kind = 3;
        this.primary = baseProfile;
        this.extra = avatar;
        this.secondary = onClick;
        this.firstInt = firstInt;
        this.flag = flag;
        this.secondInt = secondInt;
    }
}
