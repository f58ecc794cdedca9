/*
 * Bundles the arguments for one of three screens into a single Function2 so the call can be
 * replayed later with a composer. Each constructor fixes kind (0, 1 or 2) and spreads its
 * arguments over the shared Object-typed fields. invoke casts those fields back to the exact types
 * that constructor stored, then calls AccountLinkScreens.BookshelfScreen,
 * AppHelpers.EmailPasswordFields or SignUpScreenKt.SignUpScreen. The field a value lands in
 * depends on kind, so a constructor and its invoke branch must be edited together.
 */
package bookshelf.ui;

import app.account.ui.AccountLinkScreens;
import app.firebase.FirebaseProject;
import app.signup.SignUpScreenKt;
import app.ui.state.ErrorState;
import app.ui.util.AppHelpers;
import com.dorbelia.core.models.ThemeBookshelf;
import com.dorbelia.core.models.User;
import java.util.List;
import java.util.Map;

// Composable content lambda; the kind selects which screen is rendered with the captured values.
public final class BookshelfScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed by the constructor used: 0 for the ThemeBookshelf overload, 1 for the email overload
     * and 2 for the D0.h0_2 overload; invoke sends any value other than 0 or 1 to the kind 2
     * branch.
     */
    public final int kind;
    /**
     * Object-typed so each kind can store a different type here; kind 0 puts a ThemeBookshelf and
     * kind 2 a D0.h0_2 in it.
     */
    public final Object subject;
    public final Object source;
    public final boolean enabled;
    public final Object content;
    public final kotlin.jvm.functions.Function0 action;
    public final Object holder;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Typed as kotlin.Function because kinds 0 and 1 store a Function2 here while kind 2 stores a
     * Function0.
     */
    public final kotlin.Function callback;
    public final Object extra;
    public final Object options;
    /**
     * Forwarded with bit 0 forced on, e.g. 4 becomes 5; changed1 is forwarded without that change.
     */
    public final int changed;
    public final int changed1;

    /**
     * Kind 1: subject holds the email, source a String, holder the User and options the
     * FirebaseProject.
     */
    public BookshelfScreenContent(kotlin.jvm.functions.Function0 action, String email, kotlin.jvm.functions.Function1 onChange, String source, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function3 content, boolean enabled, User user, kotlin.jvm.functions.Function2 callback, kotlin.jvm.functions.Function0 extra, FirebaseProject options, int changed, int changed1) {
        this.kind = 1;
        this.action = action;
        this.subject = email;
        this.onChange = onChange;
        this.source = source;
        this.onSelect = onSelect;
        this.content = content;
        this.enabled = enabled;
        this.holder = user;
        this.callback = callback;
        this.extra = extra;
        this.options = options;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Kind 0 overload: content holds the List, holder the D0.a0_2, extra the ErrorState and
     * options the Map that BookshelfScreen expects.
     */
    public BookshelfScreenContent(ThemeBookshelf bookshelf, Jc.i_2 source, List content, D0.a0_2 holder, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 callback, ErrorState extra, boolean enabled, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 action, Map options, int changed, int changed1) {
        this.kind = 0;
        this.subject = bookshelf;
        this.source = source;
        this.content = content;
        this.holder = holder;
        this.onChange = onChange;
        this.callback = callback;
        this.extra = extra;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.action = action;
        this.options = options;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Kind 2 overload: holder, callback and options each hold a Function0, extra a Function1 and
     * content an Lc.e_2, matching the SignUpScreen argument order in invoke.
     */
    public BookshelfScreenContent(D0.h0_2 subject, app.ui.core.H0_2 source, boolean enabled, Lc.e_2 content, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 holder, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function0 options, int changed, int changed1) {
        this.kind = 2;
        this.subject = subject;
        this.source = source;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.holder = holder;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.callback = callback;
        this.extra = extra;
        this.options = options;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Reads but ignores the int in the second argument. Each branch casts obj to D0.o, derives the
     * two flag ints and returns Unit after the screen call. If a branch's casts disagree with what
     * its constructor stored, the failure shows up here as a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedInstance;
        switch (this.kind) {
            case 0: {
                D0.o composer = (D0.o) obj;
                ((Number) obj2).intValue();
                changedInstance = D0.d_2.c0(this.changed | 1);
                int changedInstance2 = D0.d_2.c0(this.changed1);
                AccountLinkScreens.BookshelfScreen((ThemeBookshelf) this.subject, (Jc.i_2) this.source, (List) this.content, (D0.a0_2) this.holder, this.onChange, (kotlin.jvm.functions.Function2) this.callback, (ErrorState) this.extra, this.enabled, this.onSelect, this.action, (Map) this.options, composer, changedInstance, changedInstance2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                D0.o composer2 = (D0.o) obj;
                ((Number) obj2).intValue();
                changedInstance = D0.d_2.c0(this.changed | 1);
                int changedInstance3 = D0.d_2.c0(this.changed1);
                // The kind 1 call receives action first and the email second, which follows the
                // email overload's parameter order rather than the order of fields in this class.
                AppHelpers.EmailPasswordFields(this.action, (String) this.subject, this.onChange, (String) this.source, this.onSelect, (kotlin.jvm.functions.Function3) this.content, this.enabled, (User) this.holder, (kotlin.jvm.functions.Function2) this.callback, (kotlin.jvm.functions.Function0) this.extra, (FirebaseProject) this.options, composer2, changedInstance, changedInstance3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                D0.o composer3 = (D0.o) obj;
                ((Number) obj2).intValue();
                changedInstance = D0.d_2.c0(this.changed | 1);
                int changedInstance4 = D0.d_2.c0(this.changed1);
                SignUpScreenKt.SignUpScreen((D0.h0_2) this.subject, (app.ui.core.H0_2) this.source, this.enabled, (Lc.e_2) this.content, this.action, (kotlin.jvm.functions.Function0) this.holder, this.onChange, this.onSelect, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function0) this.options, composer3, changedInstance, changedInstance4);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
