/*
 * A Function2 that stores the inputs for AppHelpers.AuthProviderDialog and, when invoked with a
 * D0.o, passes them to that call unchanged. It does not test the flags itself. The stored index
 * goes through D0.d_2.c0 with its low bit set.
 */
package app.profile;

import app.firebase.FirebaseProject;
import app.ui.util.AppHelpers;
import com.dorbelia.core.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final Function2 content;
    public final FirebaseProject contentPadding;
    public final int index;
    public final int isProviderRemoving;
    public final User linkedProviders;
    public final Function0 onCancel;
    public final Function0 onRemove;
    public final int provider;

    /**
     * The arguments are stored in the order AuthProviderDialog takes them: user, Function2, first
     * Function0, two ints, second Function0, FirebaseProject, index.
     */
    public ContentRenderer(User user, Function2 function2, Function0 function0, int i, int i2, Function0 function02, FirebaseProject communityUiState, int i3) {
        this.linkedProviders = user;
        this.content = function2;
        this.onRemove = function0;
        this.provider = i;
        this.isProviderRemoving = i2;
        this.onCancel = function02;
        this.contentPadding = communityUiState;
        this.index = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is unboxed as an Integer but not used. index | 1 sets the low bit,
        // so 6 becomes 7 and 7 stays 7.
        AppHelpers.AuthProviderDialog(this.linkedProviders, this.content, this.onRemove, this.provider, this.isProviderRemoving, this.onCancel, this.contentPadding, (D0.o) obj, D0.d_2.c0(this.index | 1));
        return Unit.INSTANCE;
    }
}
