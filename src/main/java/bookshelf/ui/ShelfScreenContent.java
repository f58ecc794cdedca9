/*
 * Stores the arguments of one of five screen calls and replays that call when invoked with a
 * composer. Each constructor fixes kind from 0 to 4 and spreads its values over the same
 * Object-typed fields. The matching branch of invoke casts them back, so which field carries which
 * value differs per kind. Every branch passes changed with bit 0 set and returns Unit.
 */
package bookshelf.ui;

import app.account.ui.CoroutineAwaiterPlaceholder;
import app.firebase.FirebaseProject;
import app.profile.SettingsScreensKt;
import app.signup.SignUpScreenKt;
import app.ui.state.ErrorState;
import app.ui.util.LibraryScreens;
import app.ui.util.AppHelpers;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.User;
import java.util.Map;

// Composable content lambda; the kind selects which screen is rendered with the captured values.
public final class ShelfScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 for the Jc.i_2 overload, 1 for the ErrorState overload, 2 for the String overload, 3 for
     * the NavHostController overload and 4 for the D0.h0_2 overload; invoke routes any value
     * outside 0 to 3 to the kind 4 branch.
     */
    public final int kind;
    public final Object target;
    public final Object state;
    public final Object source;
    public final boolean enabled;
    public final Object content;
    /**
     * Object-typed because kind 3 stores a BaseProfile here while the other kinds store a
     * function.
     */
    public final Object callback;
    /**
     * Holds a Function3 for kind 1, a Function0 for kind 3 and a Function1 for kinds 0, 2 and 4.
     */
    public final kotlin.Function handler;
    public final Object extra;
    /**
     * Carries an L0.a_2 for kind 0, a FirebaseProject for kind 1 and a function for kinds 2 to 4.
     */
    public final Object slot;
    public final int changed;

    /**
     * Kind 2 overload: the three Strings go to state, source and content, and the four Function1
     * values go to handler, extra, callback and slot, matching the PickerRow argument order.
     */
    public ShelfScreenContent(kotlin.jvm.functions.Function0 target, String state, String source, String content, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 slot, boolean enabled, int changed) {
        this.kind = 2;
        this.target = target;
        this.state = state;
        this.source = source;
        this.content = content;
        this.handler = handler;
        this.extra = extra;
        this.callback = callback;
        this.slot = slot;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Kind 1 overload: the User is stored in extra and the Function0 in content, which is where
     * the kind 1 branch reads them for LoginDialog.
     */
    public ShelfScreenContent(kotlin.jvm.functions.Function0 target, ErrorState state, ErrorState source, kotlin.jvm.functions.Function3 handler, boolean enabled, User user, kotlin.jvm.functions.Function2 callback, kotlin.jvm.functions.Function0 content, FirebaseProject slot, int changed) {
        this.kind = 1;
        this.target = target;
        this.state = state;
        this.source = source;
        this.handler = handler;
        this.enabled = enabled;
        this.extra = user;
        this.callback = callback;
        this.content = content;
        this.slot = slot;
        this.changed = changed;
    }

    /**
     * Kind 0 overload: both D0.a0_2 values are kept, the first in state and the second in source;
     * BookshelfFullScreen receives state before the two Function1 values and source after them.
     */
    public ShelfScreenContent(Jc.i_2 target, D0.a0_2 state, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 extra, D0.a0_2 source, Map content, kotlin.jvm.functions.Function2 callback, boolean enabled, L0.a_2 slot, int changed) {
        this.kind = 0;
        this.target = target;
        this.state = state;
        this.handler = handler;
        this.extra = extra;
        this.source = source;
        this.content = content;
        this.callback = callback;
        this.enabled = enabled;
        this.slot = slot;
        this.changed = changed;
    }

    /**
     * Kind 3 overload: the BaseProfile goes to callback and is passed to SettingsContent after the
     * Function0 values held in state, handler, extra and content.
     */
    public ShelfScreenContent(androidx.navigation.NavHostController target, kotlin.jvm.functions.Function0 state, FirebaseProject source, kotlin.jvm.functions.Function0 handler, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function0 content, BaseProfile profile, kotlin.jvm.functions.Function0 slot, boolean enabled, int changed) {
        this.kind = 3;
        this.target = target;
        this.state = state;
        this.source = source;
        this.handler = handler;
        this.extra = extra;
        this.content = content;
        this.callback = profile;
        this.slot = slot;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Kind 4 overload: enabled is the fourth argument here and is forwarded in that same position
     * to SignUpContent, with the Lc.e_2 in content and the Function0 in callback.
     */
    public ShelfScreenContent(D0.h0_2 target, D0.a0_2 state, app.ui.core.H0_2 source, boolean enabled, Lc.e_2 content, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function1 slot, int changed) {
        this.kind = 4;
        this.target = target;
        this.state = state;
        this.source = source;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.handler = handler;
        this.extra = extra;
        this.slot = slot;
        this.changed = changed;
    }

    /**
     * The int in the second argument is read but not used. If a branch's casts disagree with what
     * its constructor stored, it fails with a ClassCastException at this point rather than at
     * construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedInstance;

        switch (this.kind) {
            case 0: {
                D0.o composer = (D0.o) obj;
                ((Number) obj2).intValue();

                changedInstance = D0.d_2.c0(this.changed | 1);
                LibraryScreens.BookshelfFullScreen((Jc.i_2) this.target, (D0.a0_2) this.state, (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function1) this.extra, (D0.a0_2) this.source, (Map) this.content, (kotlin.jvm.functions.Function2) this.callback, this.enabled, (L0.a_2) this.slot, composer, changedInstance);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                D0.o composer2 = (D0.o) obj;
                ((Number) obj2).intValue();

                changedInstance = D0.d_2.c0(this.changed | 1);
                AppHelpers.LoginDialog((kotlin.jvm.functions.Function0) this.target, (ErrorState) this.state, (ErrorState) this.source, (kotlin.jvm.functions.Function3) this.handler, this.enabled, (User) this.extra, (kotlin.jvm.functions.Function2) this.callback, (kotlin.jvm.functions.Function0) this.content, (FirebaseProject) this.slot, composer2, changedInstance);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                D0.o composer3 = (D0.o) obj;
                ((Number) obj2).intValue();

                changedInstance = D0.d_2.c0(this.changed | 1);
                CoroutineAwaiterPlaceholder.PickerRow((kotlin.jvm.functions.Function0) this.target, (String) this.state, (String) this.source, (String) this.content, (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.slot, this.enabled, composer3, changedInstance);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                D0.o composer4 = (D0.o) obj;
                ((Number) obj2).intValue();

                changedInstance = D0.d_2.c0(this.changed | 1);
                SettingsScreensKt.SettingsContent((androidx.navigation.NavHostController) this.target, (kotlin.jvm.functions.Function0<?>) this.state, (FirebaseProject) this.source, (kotlin.jvm.functions.Function0<?>) this.handler, (kotlin.jvm.functions.Function0<?>) this.extra, (kotlin.jvm.functions.Function0<?>) this.content, (BaseProfile) this.callback, (kotlin.jvm.functions.Function0<?>) this.slot, this.enabled, composer4, changedInstance);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                D0.o composer5 = (D0.o) obj;
                ((Number) obj2).intValue();

                changedInstance = D0.d_2.c0(this.changed | 1);
                SignUpScreenKt.SignUpContent((D0.h0_2) this.target, (D0.a0_2) this.state, (app.ui.core.H0_2) this.source, this.enabled, (Lc.e_2) this.content, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function1) this.slot, composer5, changedInstance);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
