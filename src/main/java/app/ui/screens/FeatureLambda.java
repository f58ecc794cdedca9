/*
 * Captures a drawBookCover call (a Coil AsyncImagePainter, a v0.e_2, two sizes, two flags and a
 * label) plus two flag words, and replays it on each invoke with the first argument as its D0.o.
 * Only changedFlags is altered, by forcing bit 0 on before D0.d_2.c0; defaultFlags goes through as
 * stored.
 */
package app.ui.screens;

import app.ui.BookCoverPartsKt;

public final class FeatureLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final coil.compose.AsyncImagePainter painter;
    public final boolean firstFlag;
    public final v0.e_2 padding;
    public final float firstSize;
    public final float secondSize;
    public final boolean secondFlag;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;

    public FeatureLambda(coil.compose.AsyncImagePainter painter, boolean z, v0.e_2 padding, float f, float f2, boolean z2, String str, int i, int i2) {
        this.painter = painter;
        this.firstFlag = z;
        this.padding = padding;
        this.firstSize = f;
        this.secondSize = f2;
        this.secondFlag = z2;
        this.label = str;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // A stored changedFlags of 0 and one of 1 both reach c0 as 1.
        int iUpdateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
        int i = this.defaultFlags;

        BookCoverPartsKt.drawBookCover(
            this.painter,
            this.firstFlag,
            this.padding,
            this.firstSize,
            this.secondSize,
            this.secondFlag,
            this.label,
            composer,
            iUpdateChangedFlags,
            i);
        return kotlin.Unit.INSTANCE;
    }
}
