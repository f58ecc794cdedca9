/*
 * Packs the arguments of one of six screen functions into a single Function2 and calls that
 * function when invoked. Each constructor fixes kind and spreads its arguments over four Object
 * fields. invoke casts those fields back according to kind, so a constructor and its switch branch
 * must agree on which field holds which type.
 */
package app.avatar;

import app.group.CheckoutStatus;
import app.ui.util.LibraryScreens;
import app.profile.AvatarOption;
import app.reader.TextToSpeechManager;
import app.reader.TtsPlayer;

import app.reader.ui.ReaderSettingsComposeKt;

import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.EvmeRiaCheckout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarContentLambda implements Function2 {
    /**
     * Only the constructors set this, to a value from 0 to 5; the default branch of invoke serves
     * kind 5.
     */
    public final int kind;
    /**
     * first through fourth are untyped slots whose contents change with kind; for example, third
     * holds an Avatar for kind 0, a List for kinds 2, 3 and 5, and a Function2 for kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final int changedFlags;

    /**
     * For kind 3 the List goes into third and the Q0.p_2 into fourth, which matches the casts in
     * the voiceList branch.
     */
    public AvatarContentLambda(TextToSpeechManager first, List query, Function0 second, boolean flag, Q0.p_2 fourth, int changedFlags) {
        this.kind = 3;
        this.first = first;
        this.third = query;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    public AvatarContentLambda(AvatarOption first, Function0 second, Avatar third, Function1 fourth, boolean flag, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 takes its two Function0 values as second, then first, and invoke passes them to
     * AvatarSettings in that same order.
     */
    public AvatarContentLambda(Function0 second, Function0 first, Avatar third, Avatar fourth, boolean flag, int changedFlags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public AvatarContentLambda(boolean flag, TtsPlayer first, Function1 fourth, Function0 second, List third, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 4 puts the Function2 into third even though it is passed after the Function1, which
     * goes into fourth.
     */
    public AvatarContentLambda(EvmeRiaCheckout first, CheckoutStatus second, Function1 fourth, Function2 third, boolean flag, int changedFlags) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public AvatarContentLambda(p0.v_2 first, List query, Function0 second, Function1 fourth, boolean flag, int changedFlags) {
        this.kind = 5;
        this.first = first;
        this.third = query;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed;
        D0.o composer = (D0.o) composerObj;
        // If a slot holds a different type than the branch expects, the cast throws
        // ClassCastException when invoke runs, not when the object is built.
        switch (this.kind) {
            case 0:
                ((Number) changedObj).intValue();
                // As in every branch, bit 0 of the stored flags is forced on, so 4 becomes 5
                // before D0.d_2.c0 receives it.
                changed = D0.d_2.c0(this.changedFlags | 1);
                ComposableScreensKt.ProfileCard((AvatarOption) this.first, (Function0) this.second, (Avatar) this.third, (Function1) this.fourth, this.flag, composer, changed);
                return Unit.INSTANCE;

            case 1:
                ((Number) changedObj).intValue();
                changed = D0.d_2.c0(this.changedFlags | 1);
                ComposableScreensKt.AvatarSettings((Function0) this.second, (Function0) this.first, (Avatar) this.third, (Avatar) this.fourth, this.flag, composer, changed);
                return Unit.INSTANCE;

            case 2:
                ((Number) changedObj).intValue();
                changed = D0.d_2.c0(this.changedFlags | 1);
                app.ui.composables.ComposeHelpers.SyncPlayerList(this.flag, (TtsPlayer) this.first, (Function1) this.fourth, (Function0) this.second, (List) this.third, composer, changed);
                return Unit.INSTANCE;

            case 3:
                ((Number) changedObj).intValue();
                changed = D0.d_2.c0(this.changedFlags | 1);
                ReaderSettingsComposeKt.voiceList((TextToSpeechManager) this.first, (List) this.third, (Function0) this.second, this.flag, (Q0.p_2) this.fourth, composer, changed);
                return Unit.INSTANCE;

            case 4:
                ((Number) changedObj).intValue();
                changed = D0.d_2.c0(this.changedFlags | 1);
                LibraryScreens.ReactivateEvmeRiaCard((EvmeRiaCheckout) this.first, (CheckoutStatus) this.second, (Function1) this.fourth, (Function2) this.third, this.flag, composer, changed);
                return Unit.INSTANCE;

            // Only the p0.v_2 constructor sets kind 5, and that is the only value that reaches
            // this branch.
            default:
                ((Number) changedObj).intValue();
                changed = D0.d_2.c0(this.changedFlags | 1);
                LibraryScreens.StatsSection((p0.v_2) this.first, (List) this.third, (Function0) this.second, (Function1) this.fourth, this.flag, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
