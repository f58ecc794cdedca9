/*
 * Stores every argument of one AccountLinkScreens.PlayerContent call so that the call can be
 * repeated later as a two-argument function. invoke casts its first argument to D0.o and uses it
 * as the composer. It sets bit 0 of flags and passes that value through D0.d_2.c0, and it passes
 * changedMask through the same call with no bit added. All captured fields then go to
 * PlayerContent in constructor order. The second argument is never read, and the result is always
 * Unit.INSTANCE.
 */
package app.reader.ui;

import app.account.ui.AccountLinkScreens;
import app.barcode.AudioPlayerState;
import com.dorbelia.core.models.AudioBookDownloadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once by the constructor, so each invoke repeats the same player
 * state, page index, callbacks and download status.
 */
public final class AudioBookContent implements Function2 {
    public final /* synthetic */ AudioPlayerState viewModel;
    public final /* synthetic */ int pageIndex;
    public final /* synthetic */ Function1 onPlay;
    public final /* synthetic */ Function1 onPause;
    public final /* synthetic */ Function1 onSeek;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function0 onNext;
    public final /* synthetic */ Function0 onPrevious;
    public final /* synthetic */ Function1 onSpeedChange;
    public final /* synthetic */ Function0 onDownload;
    public final /* synthetic */ Function0 onRemove;
    public final /* synthetic */ AudioBookDownloadStatus downloadStatus;
    public final /* synthetic */ Function1 onRetry;
    public final /* synthetic */ Function0 onShare;
    /**
     * flags and changedMask are stored as given, and invoke adjusts them each time it runs, so the
     * stored values never change.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ int changedMask;

    public AudioBookContent(AudioPlayerState viewModel,
                            int pageIndex,
                            Function1 onPlay,
                            Function1 onPause,
                            Function1 onSeek,
                            Function0 onBack,
                            Function0 onNext,
                            Function0 onPrevious,
                            Function1 onSpeedChange,
                            Function0 onDownload,
                            Function0 onRemove,
                            AudioBookDownloadStatus downloadStatus,
                            Function1 onRetry,
                            Function0 onShare,
                            int flags,
                            int changedMask) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSpeedChange = onSpeedChange;
        this.onDownload = onDownload;
        this.onRemove = onRemove;
        this.downloadStatus = downloadStatus;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.flags = flags;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        D0.o composer = (D0.o) o1;
        // OR-ing 1 forces bit 0 on before D0.d_2.c0; for example, flags 0x10 becomes 0x11 and
        // flags 0x11 stays 0x11.
        int changed = D0.d_2.c0(flags | 1);
        int changedMaskFlags = D0.d_2.c0(changedMask);
        // Argument order must match PlayerContent's parameter list exactly, because many
        // neighbouring parameters share the type Function0 or Function1 and a swap would still
        // compile.
        AccountLinkScreens.PlayerContent(viewModel, pageIndex, onPlay, onPause, onSeek, onBack, onNext, onPrevious, onSpeedChange, onDownload, onRemove, downloadStatus, onRetry, onShare, composer, changed, changedMaskFlags);
        return Unit.INSTANCE;
    }
}
