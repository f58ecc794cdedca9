/*
 * Composable lambda that forwards two weights, a label resource, a fill flag and two
 * single-argument callbacks to one of two layout calls. The constructor used fixes mode, and
 * invoke dispatches on mode to pick the call. Both calls receive the same arguments in the same
 * order, with flags marked by its low bit and updated through ComposeHelper.
 */
package app.groups.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeHelper;
import runtime.Composer;

public final class DualLayoutContent implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructors: 0 selects showLayout and 1 selects showAlternateLayout.
     */
    public final int mode;
    public final int labelRes;
    public final boolean filled;
    public final float weight;
    public final float ratio;
    public final Function1 leading;
    public final Function1 trailing;
    public final int flags;

    /**
     * Starting with the int label resource distinguishes this overload from the other one, whose
     * label resource comes after the callbacks; widthWeight is stored as weight and heightWeight
     * as ratio.
     */
    public DualLayoutContent(int labelRes2, boolean z, float widthWeight, float heightWeight, Function1 function1, Function1 function12, int flags) {
        this.mode = 0;
        this.labelRes = labelRes2;
        this.filled = z;
        this.weight = widthWeight;
        this.ratio = heightWeight;
        this.leading = function1;
        this.trailing = function12;
        this.flags = flags;
    }

    public final void showLayout(Composer composer, int i) {
        com.bumptech.glide.d_2.i(this.weight, this.ratio, this.labelRes, ComposeHelper.updateChangedFlags(this.flags | 1), composer, this.leading, this.trailing, this.filled);
    }

    /**
     * Stores the same fields as the first constructor but sets mode 1.
     */
    public DualLayoutContent(boolean z, float widthWeight, float heightWeight, Function1 function1, Function1 function12, int labelRes2, int flags) {
        this.mode = 1;
        this.filled = z;
        this.weight = widthWeight;
        this.ratio = heightWeight;
        this.leading = function1;
        this.trailing = function12;
        this.labelRes = labelRes2;
        this.flags = flags;
    }

    public final void showAlternateLayout(Composer composer, int i) {
        com.bumptech.glide.d_2.e(this.weight, this.ratio, this.labelRes, ComposeHelper.updateChangedFlags(this.flags | 1), composer, this.leading, this.trailing, this.filled);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any mode other than 0 falls through to the alternate layout.
        switch (mode) {
            case 0:
                showLayout((Composer) object, ((Integer) object2).intValue());
                return Unit.INSTANCE;
            default:
                showAlternateLayout((Composer) object, ((Integer) object2).intValue());
                return Unit.INSTANCE;
        }
    }
}
