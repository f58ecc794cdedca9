/*
 * Computes four chart dimensions from a duration model and the stored width, height, padding,
 * offset and total, and returns them as a list of boxed floats when invoked. A model count of zero
 * yields four zeros.
 */
package app.groups.ui;

import app.group.DurationData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ChartSegmentsProvider implements Function0<Object> {
    public final DurationData model;
    public final int width;
    public final int height;
    public final int padding;
    public final int offset;
    public final int total;

    public ChartSegmentsProvider(DurationData durationData, int i, int i2, int i3, int i4, int i5) {
        this.model = durationData;
        this.width = i;
        this.height = i2;
        this.padding = i3;
        this.offset = i4;
        this.total = i5;
    }

    @Override
    public final Object invoke() {
        int numberOfSegments = this.model.count;
        float segments = numberOfSegments;
        // The count cancels out of the width and padding entries: width/count * 200 * count/total
        // equals 200*width/total, so count 3, total 600 and width 300 give 100.
        float ratio = segments / this.total;
        Float zero = 0.0F;
        List list;
        if (numberOfSegments != 0) {
            float w = this.width / segments;
            float heightValue = this.height;
            float offsetValue = this.offset;
            float bottomDp = com.google.gson.internal.sql.a_2.L((heightValue - offsetValue) / segments, 0.0F);
            float t = com.google.gson.internal.sql.a_2.N(offsetValue, heightValue) / segments;
            float p = this.padding / segments;
            // Each share is scaled to a 200-unit chart
            float scale = 200;
            // The order is width, padding, then the two values derived from height and offset;
            // padding 30 with count 3 and total 600 gives 10*200*0.005 = 10.
            list = CollectionsKt.listOf(new Float[]{w * scale * ratio, scale * p * ratio, t * scale * ratio, bottomDp * scale * ratio});
        } else {
            // A zero count would divide by zero in the per-segment shares, so four zero entries
            // are returned instead.
            list = CollectionsKt.listOf(new Float[]{zero, zero, zero, zero});
        }
        return list;
    }
}
