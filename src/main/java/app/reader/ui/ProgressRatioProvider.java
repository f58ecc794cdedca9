/*
 * Builds a no-argument provider that returns a Float ratio. It takes the element at index 1 of the
 * list at listState.h().j, reads its p value and divides it by total. It returns 0 when that
 * element is missing or its p is 0.
 */
package app.reader.ui;

import java.util.List;

public final class ProgressRatioProvider implements kotlin.jvm.functions.Function0<Object> {
    public final float total;
    public final p0.v_2 variable$delegate;

    public ProgressRatioProvider(p0.v_2 listState, float f) {
        this.variable$delegate = listState;
        this.total = f;
    }

    @Override
    public final Object invoke() {
        p0.v_2 listState = this.variable$delegate;
        p0.n_2 progress = (p0.n_2) kotlin.collections.CollectionsKt.getOrNull((List) listState.h().j, 1);
        float ratio = 0.0F;
        if (progress != null) {
            p0.n_2 item = (p0.n_2) kotlin.collections.CollectionsKt.getOrNull((List) listState.h().j, 1);
            if (item == null || item.p != 0) {
                // With p 150 and total 600, the ratio is 0.25.
                ratio = progress.p / this.total;
            }
        }
        return ratio;
    }
}
