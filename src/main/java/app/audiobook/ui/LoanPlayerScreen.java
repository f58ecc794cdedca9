/*
 * Wraps a call to PlayerContent as a composable body that holds no flags of its own. It captures
 * the same twenty-three player arguments as LoanPlayerContent. On invoke it either skips or passes
 * them, with constant flag values, to PlayerContent. The skip test uses the low two bits of the
 * int argument and the Composer's skipping state.
 */
package app.audiobook.ui;

import app.ui.state.ContextRef;

import runtime.Composer;

import runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import ui.Modifier;

import com.dorbelia.core.models.Loan;

import images.ImagePainter;

import player.PlayerContentKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LoanPlayerScreen implements Function2<Object, Object, Object> {
    public final Modifier $modifier;
    public final Function0 $onPlay;
    public final Function0 $onPause;
    public final boolean $isOffline;
    public final MutableState $isLoading;
    public final Loan $loan;
    public final ImagePainter $this_with;
    public final Function0 $onSeek;
    public final Integer $position;
    public final Function0 $onStop;
    public final long $streamUrl;
    public final Function0 $onRetry;
    public final boolean $showControls;
    public final Function0 $onClose;
    public final Function1 $onChapterSelected;
    public final float $speed;
    public final Function1 $onSpeedChanged;
    public final Function1 $onBookmark;
    public final CoroutineScope $scope;
    public final ContextRef theme;
    public final String $title;
    public final boolean $isFavorite;
    public final Function1 $onShare;

    /**
     * Stores each argument in the field of the same name. invoke relies on this, because it passes
     * the fields in the same order as these parameters.
     */
    public LoanPlayerScreen(Modifier modifier, Function0 function0, Function0 function02, boolean z, MutableState mutableState, Loan loan, ImagePainter imagePainter, Function0 function03, Integer num, Function0 function04, long j, Function0 function05, boolean z2, Function0 function06, Function1 function1, float f, Function1 function12, Function1 function13, CoroutineScope coroutineScope, ContextRef contextRef, String str, boolean z3, Function1 function14) {
        this.$modifier = modifier;
        this.$onPlay = function0;
        this.$onPause = function02;
        this.$isOffline = z;
        this.$isLoading = mutableState;
        this.$loan = loan;
        this.$this_with = imagePainter;
        this.$onSeek = function03;
        this.$position = num;
        this.$onStop = function04;
        this.$streamUrl = j;
        this.$onRetry = function05;
        this.$showControls = z2;
        this.$onClose = function06;
        this.$onChapterSelected = function1;
        this.$speed = f;
        this.$onSpeedChanged = function12;
        this.$onBookmark = function13;
        this.$scope = coroutineScope;
        this.theme = contextRef;
        this.$title = str;
        this.$isFavorite = z3;
        this.$onShare = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits are 2 and the composer is skipping. A flags value of 2
        // with skipping true ends the group without calling PlayerContent, while 3 always calls
        // it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The three trailing ints are constants rather than values computed from obj2, so
            // PlayerContent gets the same flag words on every call.
            PlayerContentKt.PlayerContent(this.$modifier, this.$onPlay, this.$onPause, this.$isOffline, this.$isLoading, this.$loan, this.$this_with, this.$onSeek, this.$position, this.$onStop, this.$streamUrl, this.$onRetry, this.$showControls, this.$onClose, this.$onChapterSelected, this.$speed, this.$onSpeedChanged, this.$onBookmark, this.$scope, this.theme, this.$title, this.$isFavorite, this.$onShare, composer, 2121728, 1073741824, 0);
        }
        return Unit.INSTANCE;
    }
}
