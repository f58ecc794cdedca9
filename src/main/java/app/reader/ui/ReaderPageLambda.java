/*
 * Forwards eleven captured values, the composer and two derived flag ints to
 * AppHelpers.VisibleRectsOverlay each time it is invoked, then returns Unit. All state lives in
 * final fields set once by the constructor, whose parameter order matches both the field order and
 * the argument order of that call.
 */
package app.reader.ui;

import android.webkit.WebView;

import app.ui.util.AppHelpers;

import java.util.List;

public final class ReaderPageLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Q0.p_2 renderState;
    public final float lineSpacing;
    public final List pages;
    public final List highlights;
    public final boolean isEnabled;
    public final int pageIndex;
    public final long anchorOffset;
    public final WebView webView;
    public final long endOffset;
    public final boolean isVisible;
    public final D0.a0_2 stateFlow;
    public final int flagsBits;
    public final int flagsMask;

    public ReaderPageLambda(Q0.p_2 renderState, float lineSpacing, List pages,
                     List highlights, boolean isEnabled, int pageIndex,
                     long anchorOffset, WebView webView, long endOffset, boolean isVisible,
                     D0.a0_2 stateFlow, int flagsBits, int flagsMask) {
        this.renderState = renderState;
        this.lineSpacing = lineSpacing;
        this.pages = pages;
        this.highlights = highlights;
        this.isEnabled = isEnabled;
        this.pageIndex = pageIndex;
        this.anchorOffset = anchorOffset;
        this.webView = webView;
        this.endOffset = endOffset;
        this.isVisible = isVisible;
        this.stateFlow = stateFlow;
        this.flagsBits = flagsBits;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only checked. getClass throws NullPointerException on null, the cast
        // throws ClassCastException on a non-Integer, and its value is not used.
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).getClass();
        // Only flagsBits gets its low bit set before D0.d_2.c0, so flagsBits 4 becomes 5, while
        // flagsMask goes in unchanged.
        int changed = D0.d_2.c0(this.flagsBits | 1);
        int changedMask = D0.d_2.c0(this.flagsMask);
        AppHelpers.VisibleRectsOverlay(this.renderState, this.lineSpacing, this.pages, this.highlights, this.isEnabled, this.pageIndex, this.anchorOffset, this.webView, this.endOffset, this.isVisible, this.stateFlow, composer, changed, changedMask);
        return kotlin.Unit.INSTANCE;
    }
}
