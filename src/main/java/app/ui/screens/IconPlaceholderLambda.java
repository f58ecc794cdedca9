/*
 * Draws a single icon whose drawable depends only on whether iconRes is null, tinted with
 * iconTint, unless the composer says this call can be skipped. Every value of kind leads to the
 * same branch body.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import app.ui.state.IconButtonComposable;

public final class IconPlaceholderLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final long iconTint;
    public final Integer iconRes;

    public IconPlaceholderLambda(Integer iconRes, long iconTint, int kind) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
    }

        @Override
        public Object invoke(Object objComposer, Object objChanged) {
            switch (this.kind) {
                case 0: {
                    Composer composer = (Composer) objComposer;
                    int changed = ((Number) objChanged).intValue();
                    // The body is skipped only when the low two bits of the changed mask equal 2
                    // and the composer reports skipping. For example, changed 6 gives 6 & 3 = 2,
                    // so it can skip, while changed 3 gives 3 and the icon is always drawn.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // The choice between the two resource ids tests iconRes for null only, so
                        // its integer value is never used. The tint is passed through, and the
                        // trailing 48 and 4 are fixed.
                        IconButtonComposable.Icon(com.bumptech.glide.c.L(this.iconRes != null ? 2131231220 : 2131231219, composer, 0), null, null, this.iconTint, composer, 48, 4);
                    } else {
                        // skipToGroupEnd lets the composer step past this group without running
                        // the Icon call.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Composer composer = (Composer) objComposer;
                    int changed = ((Number) objChanged).intValue();
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        IconButtonComposable.Icon(com.bumptech.glide.c.L(this.iconRes != null ? 2131231220 : 2131231219, composer, 0), null, null, this.iconTint, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        }

}
