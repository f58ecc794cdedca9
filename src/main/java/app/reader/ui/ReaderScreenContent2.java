/*
 * A Function2 that stores every argument of ReaderScreenKt.ReaderPage and replays that call when
 * invoked with a composer. It holds no other state, so each invoke re-runs ReaderPage with exactly
 * the values captured at construction. Only the two integer masks are altered on the way through.
 */
package app.reader.ui;

import app.reader.ReaderViewState;
import com.dorbelia.core.models.ReaderSettingsV2;

public final class ReaderScreenContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The seventeen fields from onNavigate to animationDuration are passed to ReaderPage in this
     * exact order, which is also the constructor's order.
     */
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final ReaderViewState viewState;
    public final ReaderSettingsV2 settings;
    public final kotlin.jvm.functions.Function1 onSettingsChange;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onFontChange;
    public final kotlin.jvm.functions.Function2 contentSlot;
    public final kotlin.jvm.functions.Function1 onLineSpacingChange;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final long durationMillis;
    public final kotlin.jvm.functions.Function1 onBookmark;
    public final kotlin.jvm.functions.Function2 footerSlot;
    public final boolean showHeader;
    public final boolean showFooter;
    public final float fontScale;
    public final boolean keepScreenOn;
    public final long animationDuration;
    /**
     * Passed on as D0.d_2.c0(changedBits | 1), so the low bit is always set on replay. For
     * example, 0 becomes 1 and 6 becomes 7.
     */
    public final int changedBits;
    /**
     * Passed to D0.d_2.c0 without changes, unlike changedBits.
     */
    public final int defaultBits;

    /**
     * Argument order must match the field list exactly. Neighbours share types (kotlin.jvm.functions.Function1, boolean,
     * long), so a swapped pair still compiles.
     */
    public ReaderScreenContent2(kotlin.jvm.functions.Function1 onNavigate, ReaderViewState viewState, ReaderSettingsV2 settings, kotlin.jvm.functions.Function1 onSettingsChange, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onFontChange, kotlin.jvm.functions.Function2 contentSlot, kotlin.jvm.functions.Function1 onLineSpacingChange, kotlin.jvm.functions.Function1 onDismiss, long durationMillis, kotlin.jvm.functions.Function1 onBookmark, kotlin.jvm.functions.Function2 footerSlot, boolean showHeader, boolean showFooter, float fontScale, boolean keepScreenOn, long animationDuration, int changedBits, int defaultBits) {
        this.onNavigate = onNavigate;
        this.viewState = viewState;
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.onBack = onBack;
        this.onFontChange = onFontChange;
        this.contentSlot = contentSlot;
        this.onLineSpacingChange = onLineSpacingChange;
        this.onDismiss = onDismiss;
        this.durationMillis = durationMillis;
        this.onBookmark = onBookmark;
        this.footerSlot = footerSlot;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.fontScale = fontScale;
        this.keepScreenOn = keepScreenOn;
        this.animationDuration = animationDuration;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument p1 is ignored; only the composer taken from p0 feeds the call. If
        // ReaderPage gains or reorders parameters, the fields, the constructor and this call must
        // all change together.
        ReaderScreenKt.ReaderPage(this.onNavigate, this.viewState, this.settings, this.onSettingsChange, this.onBack, this.onFontChange, this.contentSlot, this.onLineSpacingChange, this.onDismiss, this.durationMillis, this.onBookmark, this.footerSlot, this.showHeader, this.showFooter, this.fontScale, this.keepScreenOn, this.animationDuration, (D0.o) p0, D0.d_2.c0(this.changedBits | 1), D0.d_2.c0(this.defaultBits));
        return kotlin.Unit.INSTANCE;
    }
}
