/*
 * Reads three ErrorState holders fresh on every invoke. From them it derives either a filter count
 * from AppUtils.countFilters or a boolean telling whether any filter is active. Kind 1 computes
 * the boolean; kind 0 and every other kind take the countFilters path with identical arguments.
 */
package bookshelf.ui;

import app.camera.facing.AppUtils;
import app.ui.state.ErrorState;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ShelfVisibilityCheck implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ErrorState filters;
    public final ErrorState primaryToggle;
    public final ErrorState secondaryToggle;

    /**
     * kind is the last argument. The first ErrorState must hold a Map whose values are Lists and
     * the other two must hold Booleans, or the casts in invoke fail.
     */
    public ShelfVisibilityCheck(ErrorState errorState, ErrorState errorState2, ErrorState errorState3, int kind) {
        this.kind = kind;
        this.filters = errorState;
        this.primaryToggle = errorState2;
        this.secondaryToggle = errorState3;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return AppUtils.countFilters(
                        (Map) this.filters.state.getValue(),
                        (Boolean) this.primaryToggle.state.getValue(),
                        (Boolean) this.secondaryToggle.state.getValue());
            }
            case 1: {
                // True when any filter list has entries or either toggle is on.
                Iterable iterable = ((Map) this.filters.state.getValue()).values();
                // Skips iteration when the values view is an empty Collection; e.g. an empty map
                // goes straight to the toggle check.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Each value is cast to List; for values [[], ["x"]] the first is skipped
                        // and the second returns true.
                        if (!((List) iterator.next()).isEmpty()) {
                            return true;
                        }
                    }
                }

                boolean booleanValue;
                // Unboxing means a null in either toggle throws; with both false the result is
                // false.
                if (!(Boolean) this.primaryToggle.state.getValue()
                        && !(Boolean) this.secondaryToggle.state.getValue()) {
                    booleanValue = false;
                } else {
                    booleanValue = true;
                }
                return booleanValue;
            }
            default: {
                return AppUtils.countFilters(
                        (Map) this.filters.state.getValue(),
                        (Boolean) this.primaryToggle.state.getValue(),
                        (Boolean) this.secondaryToggle.state.getValue());
            }
        }
    }
}
