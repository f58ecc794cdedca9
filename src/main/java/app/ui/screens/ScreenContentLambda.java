/*
 * Defers one of seventeen composable screen or dialog calls, chosen by variant, until a Composer
 * is supplied. Constructors store up to three captured values in primary, secondary and tertiary,
 * plus a changed mask. invoke casts those slots to the argument types of the target call. It
 * passes the Composer from its first argument and the mask, with its low bit set, through
 * ComposeHelper.changedFlags. Slots are not kept in call order, since several branches pass
 * secondary or tertiary before primary, so a constructor's slot assignment must agree with the
 * branch its variant selects.
 */
package app.ui.screens;

import app.obderex.MyListAction;
import app.bridano.BridaNoKt;
import app.account.ui.AccountLinkScreens;
import app.avatar.ProfileScreens;
import app.avatars.AvatarOption;
import app.camera.facing.AppUtils;
import app.checkout.CheckoutComposablesKt;
import app.composition.ComposableLambda;
import app.firebase.FirebaseProject;
import app.flow.FlowTransform;
import app.groups.ui.GroupOverviewKt;
import app.main.LoginViewModel;
import app.modifier.Modifier;
import app.profile.LanguageDialogs;
import app.runtime.ComposeHelper;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import app.series.BookshelfSearchViewModel;
import app.ui.composables.ComposeHelpers;
import app.ui.util.AppHelpers;
import app.ui.util.LibraryScreens;
import app.ui2.UiHelpers;
import com.dorbelia.core.models.AudioBookDownloadStatus;
import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.Organization;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Raw changed mask from the caller; every branch forwards it as changedFlags(changed | 1).
     */
    public final int changed;

    /**
     * General constructor for any variant, with all three slots untyped, so the caller must supply
     * the types that branch casts to.
     */
    public ScreenContentLambda(Object primary, int changed, Object secondary, Object tertiary, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the second argument before the call and discards the value. A
        // non-Integer throws ClassCastException and null throws NullPointerException.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Variant 0 keeps slot order: Modifier, Function0, Country.
                LibraryScreens.CountryPicker((Modifier) this.primary, (Function0) this.secondary, (Country) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // Variant 1 passes the Function2 in primary, then the two Function0 callbacks from
                // secondary and tertiary.
                ComposeHelpers.ReauthDialog((Function2) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (D0.o) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // Variant 2 reorders: the String in secondary and the MutableState in tertiary
                // come before the Modifier in primary. The dedicated four-argument constructor
                // fixes this variant.
                AccountLinkScreens.AudioPlayer((String) this.secondary, (MutableState) this.tertiary, (Modifier) this.primary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                com.bumptech.glide.d_2.A((MyListAction) this.primary, (Function0) this.secondary, (Function0) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                // Variants 4, 6 and 7 pass primary, then the Function1 in tertiary, then the
                // Function0 in secondary, matching the constructor that types those two slots.
                BridaNoKt.BridaNoScreen((BookshelfSearchViewModel) this.primary, (Function1) this.tertiary, (Function0) this.secondary, (D0.o) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                ProfileScreens.ProfileContent((AvatarOption) this.primary, (Function0) this.secondary, (Avatar) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                AccountLinkScreens.DownloadStatusButton((AudioBookDownloadStatus) this.primary, (Function1) this.tertiary, (Function0) this.secondary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                CheckoutComposablesKt.PlayerBar((LoginViewModel) this.primary, (Function1) this.tertiary, (Function0) this.secondary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                // Variant 8 keeps slot order: a MutableState followed by two Function1 values.
                GroupOverviewKt.GroupStatsChart((MutableState) this.primary, (Function1) this.secondary, (Function1) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                // Variant 9 puts the Function0 in secondary first and the Integer in primary
                // second.
                AppHelpers.UndoDeletionDialog((Function0) this.secondary, (Integer) this.primary, (Function2) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                // Variants 10 and 11 also pass secondary before primary, each slot holding a
                // Function0.
                androidx.datastore.preferences.protobuf.k0_2.z((Function0) this.secondary, (Function0) this.primary, (FirebaseProject) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                UiHelpers.LibraryNavigationBar((Function0) this.secondary, (Function0) this.primary, (ComposableLambda) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                // Variant 12 needs a Function1, a CoroutineScope and a runtime.ValueState, in slot
                // order.
                AppUtils.loginFormContent((Function1) this.primary, (kotlinx.coroutines.CoroutineScope) this.secondary, (runtime.ValueState) this.tertiary, (D0.o) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                com.google.gson.internal.sql.a_2.g((State) this.primary, (Function0) this.secondary, (Function1) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                com.google.gson.internal.sql.a_2.r((String) this.primary, (Function1) this.secondary, (Function2) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                // Variant 15 passes the Function0 in secondary, then the Function1 in primary,
                // then the Organization in tertiary.
                LibraryScreens.RemoveAffiliationDialog((Function0) this.secondary, (Function1) this.primary, (Organization) this.tertiary, (Composer) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant above 15, or a negative one, opens the language screen with the order
            // secondary, primary, tertiary.
            default:
                ((Integer) obj2).intValue();
                LanguageDialogs.showLanguageScreen((Function0) this.secondary, (FlowTransform) this.primary, (String) this.tertiary, (D0.o) obj, ComposeHelper.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for variants whose tertiary slot is a Function1 and secondary slot a Function0,
     * such as 4, 6 and 7; the caller supplies the variant.
     */
    public ScreenContentLambda(Object primary, Function1 tertiary, Function0 secondary, int changed, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Fixes variant 2 for the audio player call.
     */
    public ScreenContentLambda(String secondary, MutableState tertiary, Modifier primary, int changed) {
        this.variant = 2;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.changed = changed;
    }

    /**
     * Constructor for variants that read secondary as a Function0, such as 0, 3, 9 and 15; primary
     * and tertiary stay untyped.
     */
    public ScreenContentLambda(Function0 secondary, Object primary, Object tertiary, int changed, int variant) {
        this.variant = variant;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.changed = changed;
    }
}
