/*
 * A Function2 that calls AppHelpers.LinkedProvidersSection with its stored values, the composer
 * from the first argument, D0.d_2.c0 of $item with the low bit set, and $$default. Unlike
 * ContentRendererGuarded, it makes this call on every invoke.
 */
package app.profile;

import app.firebase.FirebaseProject;
import app.ui.util.AppHelpers;
import com.dorbelia.core.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRendererWithExtra implements Function2 {
    public final Function2 $content;
    public final FirebaseProject $contentPadding;
    public final int $item;
    public final int $isProviderRemoving;
    public final User $linkedProviders;
    public final Function0 $onCancel;
    public final Function0 $onRemove;
    public final int $provider;
    /**
     * Passed unchanged as the last argument of LinkedProvidersSection, unlike $item, which gets
     * its low bit set first.
     */
    public final int $$default;

    public ContentRendererWithExtra(User user, Function2 function2, Function0 function0, Function0 function02, int i, int i2, FirebaseProject communityUiState, int i3, int i4) {
        this.$linkedProviders = user;
        this.$content = function2;
        this.$onRemove = function0;
        this.$onCancel = function02;
        this.$provider = i;
        this.$isProviderRemoving = i2;
        this.$contentPadding = communityUiState;
        this.$item = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // $item | 1: an $item of 0 becomes 1 and 4 becomes 5 before it goes to D0.d_2.c0.
        AppHelpers.LinkedProvidersSection(this.$linkedProviders, this.$content, this.$onRemove, this.$onCancel, this.$provider, this.$isProviderRemoving, this.$contentPadding, (D0.o) obj, D0.d_2.c0(this.$item | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
