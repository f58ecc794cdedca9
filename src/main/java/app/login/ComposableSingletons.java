/*
 * Supplies small composable bodies as shared Function2 singletons: a logo image, a back icon, a
 * fixed "Login" title, an empty body, two texts built from numeric ids, and a tinted back icon
 * button. Each body first asks whether the composer may skip it, otherwise draws through
 * ScreenHelpers, TextComposable or IconButtonComposable, and returns Unit.INSTANCE on both paths.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.screens2.ScreenHelpers;
import app.ui.state.ColorSchemeLocal2;
import app.ui.state.ContentColorHolder;
import app.ui.state.IconButtonComposable;
import app.ui.state.TextComposable;
import runtime.UiComposer;
import ui.ModifierCompanion;
import ui.UiModifier;

/**
 * One Function2 class shared by seven singletons, with id picking the body. Ids 0 to 5 have their
 * own case; every other id draws the back button.
 */
public final class ComposableSingletons implements Function2<Object, Object, Object> {
    /**
     * Each singleton is built once at class load; the holders in LoginLambdas, ProfileLambdas and
     * SettingsLambdas wrap these shared instances.
     */
    public static final ComposableSingletons lambda0 = new ComposableSingletons(0);
    public static final ComposableSingletons lambda1 = new ComposableSingletons(1);
    public static final ComposableSingletons lambda2 = new ComposableSingletons(2);
    public static final ComposableSingletons lambda3 = new ComposableSingletons(3);
    public static final ComposableSingletons lambda4 = new ComposableSingletons(4);
    public static final ComposableSingletons lambda5 = new ComposableSingletons(5);
    public static final ComposableSingletons lambda6 = new ComposableSingletons(6);
    /**
     * Fixed per instance; invoke switches on it on each call.
     */
    public final int id;

    public ComposableSingletons(int i) {
        this.id = i;
    }

    /**
     * The first argument must be a UiComposer and the second a Number carrying the changed flags,
     * or the casts throw ClassCastException. For example, lambda3.invoke(composer, 0) reaches
     * drawEmpty, which draws nothing and returns Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.id) {
            case 0 -> {
                return this.drawLogo((UiComposer) composerObject, ((Number) changedObject).intValue());
            }
            case 1 -> {
                return this.drawBackIcon((UiComposer) composerObject, ((Number) changedObject).intValue());
            }
            case 2 -> {
                return this.drawLoginTitle((UiComposer) composerObject, ((Number) changedObject).intValue());
            }
            case 3 -> {
                return this.drawEmpty((UiComposer) composerObject, ((Number) changedObject).intValue());
            }
            case 4 -> {
                return this.drawSignInText((UiComposer) composerObject, ((Number) changedObject).intValue());
            }
            case 5 -> {
                return this.drawSignOutText((UiComposer) composerObject, ((Number) changedObject).intValue());
            }
            default -> {
                return this.drawBackButton((UiComposer) composerObject, ((Number) changedObject).intValue());
            }
        }
    }

    private final Unit drawLogo(UiComposer composer, int i) {
        // Low two bits equal to 2 report that nothing the body reads has changed; if the composer
        // is also skipping, the group's earlier output is kept. With i = 6, 6 & 3 = 2, so it may
        // skip; with i = 0 or 1 the body always draws.
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // drawBackIcon and drawBackButton pass another id, shared by both, to the same call.
        ScreenHelpers.drawImage(com.bumptech.glide.c.L(2131231056, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
        return Unit.INSTANCE;
    }

    private final Unit drawBackIcon(UiComposer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenHelpers.drawImage(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
        return Unit.INSTANCE;
    }

    private final Unit drawLoginTitle(UiComposer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The title is the literal "Login", not built from a numeric id like the two other texts.
        String str = "Login";
        TextComposable.drawText(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private final Unit drawEmpty(UiComposer composer, int i) {
        // Draws nothing either way; the skip path only adds the skipToGroupEnd call.
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private final Unit drawSignInText(UiComposer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Uses the same call as drawSignOutText, each with its own id.
        TextComposable.drawText(com.bumptech.glide.d_2.w0(2131953192, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    private final Unit drawSignOutText(UiComposer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposable.drawText(com.bumptech.glide.d_2.w0(2131952902, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    private final Unit drawBackButton(UiComposer composer, int i) {
        if ((i & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiModifier size = androidx.compose.foundation.layout.c.r(ModifierCompanion.INSTANCE, 44);
        // Uses the same image id as drawBackIcon and tints it with the tintColor of the
        // ContentColorHolder read from ColorSchemeLocal2.LOCAL, so the tint follows whichever
        // holder is provided around this composition.
        IconButtonComposable.drawIcon(com.bumptech.glide.c.L(2131231088, composer, 0), null, size, ((ContentColorHolder) composer.consume(ColorSchemeLocal2.LOCAL)).tintColor(), composer, 48 | 384, 0);
        return Unit.INSTANCE;
    }
}
