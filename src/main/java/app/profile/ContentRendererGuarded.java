/*
 * A Function2 that calls AppHelpers.LinkedProvidersSection with its seven stored values, the
 * composer taken from the first argument, and two trailing zeros. It skips that call when the flag
 * check asks for it.
 */
package app.profile;

import app.firebase.FirebaseProject;
import app.ui.util.AppHelpers;
import com.dorbelia.core.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRendererGuarded implements Function2 {
    public final Function2 $content;
    public final FirebaseProject $contentPadding;
    public final int $isProviderRemoving;
    public final User $linkedProviders;
    public final Function0 $onCancel;
    public final Function0 $onRemove;
    public final int $provider;

    /**
     * The two Function0 arguments come before the two ints here, and they are passed to
     * LinkedProvidersSection in the same order.
     */
    public ContentRendererGuarded(User user, Function2 function2, Function0 function0, Function0 function02, int i, int i2, FirebaseProject communityUiState) {
        this.$linkedProviders = user;
        this.$content = function2;
        this.$onRemove = function0;
        this.$onCancel = function02;
        this.$provider = i;
        this.$isProviderRemoving = i2;
        this.$contentPadding = communityUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // Example: flags 2 with composer.B() true leads to composer.O() only. Flags 3, or any
        // value whose low two bits are not 2, always renders.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            AppHelpers.LinkedProvidersSection(this.$linkedProviders, this.$content, this.$onRemove, this.$onCancel, this.$provider, this.$isProviderRemoving, this.$contentPadding, composer, 0, 0);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
