/*
 * Computes a packed offset pair, stores it in positionState and returns a new wrapper around what
 * that state then holds. The horizontal part comes from the anchor. With no anchor, or one whose
 * value matches startOffset under L1.e_2.b, it is L1.f_2.a of anchorSize; otherwise it is half the
 * span from startOffset to endOffset. The vertical part stays 0 unless the low 32 bits of the
 * scroll value plus offsetX exceed maxHeight minus padding.
 */
package app.ui.screens;

import app.ui.util.AppHelpers;
import kotlin.jvm.functions.Function0;

public final class PopupPositionLambda implements Function0 {
    public final int offsetX;
    public final int padding;
    public final int spacing;
    public final long anchorSize;
    public final L1.e_2 anchor;
    public final float endOffset;
    public final float maxHeight;
    public final float startOffset;
    public final D0.a0_2 scrollState;
    public final L1.b_2 density;
    public final D0.a0_2 positionState;

    public PopupPositionLambda(L1.e_2 anchor, long anchorSize, int offsetX, float maxHeight, int padding, L1.b_2 density, float startOffset, float endOffset, D0.a0_2 scrollState, int spacing, D0.a0_2 positionState) {
        this.anchor = anchor;
        this.anchorSize = anchorSize;
        this.offsetX = offsetX;
        this.maxHeight = maxHeight;
        this.padding = padding;
        this.density = density;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scrollState = scrollState;
        this.spacing = spacing;
        this.positionState = positionState;
    }

    @Override // Function0
    public final Object invoke() {
        float shiftX;
        if (this.anchor != null) {
            float anchorValue = this.anchor.a;
            if (L1.e_2.b(anchorValue, this.startOffset)) {
                shiftX = L1.f_2.a(this.anchorSize);
            } else {
                // For example, a startOffset of 10 and an endOffset of 50 give a shift of 20.
                shiftX = (this.endOffset - this.startOffset) / 2.0f;
            }
        } else {
            shiftX = L1.f_2.a(this.anchorSize);
        }
        // Vertical shift applies only when the content would pass the lower bound
        float shiftY = 0.0f;
        // Masking with 0xffffffffL keeps the low 32 bits of the scroll value. A low half of 300
        // plus an offsetX of 20 gives 320, which exceeds a maxHeight of 400 minus a padding of
        // 100, so shiftY is set.
        if ((((int) (((L1.j_2) this.scrollState.getValue()).a & 0xffffffffL)) + this.offsetX) > this.maxHeight - this.padding) {
            shiftY = this.density.E((-this.spacing) - ((int) (((L1.j_2) this.scrollState.getValue()).a & 0xffffffffL)));
        }
        // shiftX enters negated, while shiftY enters as computed.
        long packed = AppHelpers.packFloatPair(-shiftX, shiftY);
        this.positionState.setValue(new L1.f_2(packed));
        // The result is read back from positionState instead of returning packed directly, so it
        // is whatever the state holds after setValue.
        return new L1.f_2(((L1.f_2) this.positionState.getValue()).a);
    }
}
