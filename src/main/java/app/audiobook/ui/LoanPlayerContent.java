/*
 * Calls PlayerContent again with a fixed set of captured inputs and stored changed flags. The
 * constructor keeps twenty-three player arguments plus three flag words, and invoke passes them
 * all back to PlayerContent in the same order together with the supplied Composer. Unlike
 * LoanPlayerScreen, invoke never reads its second argument and never checks for skipping, so every
 * call reaches PlayerContent.
 */
package app.audiobook.ui;

import app.ui.state.ContextRef;

import runtime.ChangedFlags;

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

public final class LoanPlayerContent implements Function2<Object, Object, Object> {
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
     * The three flag words are read only in invoke, where each is passed through
     * updateChangedFlags before being handed to PlayerContent.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public LoanPlayerContent(Modifier modifier, Function0 function0, Function0 function02, boolean z, MutableState mutableState, Loan loan, ImagePainter imagePainter, Function0 function03, Integer num, Function0 function04, long j, Function0 function05, boolean z2, Function0 function06, Function1 function1, float f, Function1 function12, Function1 function13, CoroutineScope coroutineScope, ContextRef contextRef, String str, boolean z3, Function1 function14, int i, int i2, int i3) {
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
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is ignored here, so the caller's changed int has no effect. The flags come only
        // from the three stored words.
        Composer composer = (Composer) obj;
        // The first word gets its lowest bit forced on before updateChangedFlags, so a stored 4
        // goes in as 5. The other two words are passed without that bit.
        int changed = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        int changed1 = ChangedFlags.updateChangedFlags(this.$$changed1);
        int changed2 = ChangedFlags.updateChangedFlags(this.$$changed2);
        // Copying each field to a local changes nothing by itself. The locals are passed in the
        // order PlayerContent takes them, so adding a parameter there means adding a field, a
        // constructor argument and a slot here at the same position.
        Modifier modifier = this.$modifier;
        Function0 function0 = this.$onPlay;
        Function0 function02 = this.$onPause;
        boolean z = this.$isOffline;
        MutableState mutableState = this.$isLoading;
        Loan loan = this.$loan;
        ImagePainter imagePainter = this.$this_with;
        Function0 function03 = this.$onSeek;
        Integer num = this.$position;
        Function0 function04 = this.$onStop;
        long j = this.$streamUrl;
        Function0 function05 = this.$onRetry;
        boolean z2 = this.$showControls;
        Function0 function06 = this.$onClose;
        Function1 function1 = this.$onChapterSelected;
        float f = this.$speed;
        Function1 function12 = this.$onSpeedChanged;
        Function1 function13 = this.$onBookmark;
        CoroutineScope coroutineScope = this.$scope;
        ContextRef contextRef = this.theme;
        String str = this.$title;
        boolean z3 = this.$isFavorite;
        Function1 function14 = this.$onShare;
        PlayerContentKt.PlayerContent(modifier, function0, function02, z, mutableState, loan, imagePainter, function03, num, function04, j, function05, z2, function06, function1, f, function12, function13, coroutineScope, contextRef, str, z3, function14, composer, changed, changed1, changed2);
        return Unit.INSTANCE;
    }
}
