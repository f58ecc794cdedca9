package app.audio.playback;

import app.audiobook.download.DownloadStatusProvider;

import com.dorbelia.core.models.AudioBookDownloadStatus;

/**
 * Resumption state for owner.startPlayback. Setting the top bit of continuationState marks
 * the re-entry carrying the stored result.
 */
public final class DownloadTaskContinuation extends pc.c {
    public AudioBookDownloadStatus status;
    public DownloadStatusProvider task;
    public Object result;
    public final AudioPlaybackViewModel owner;
    public int continuationState;

    public DownloadTaskContinuation(AudioPlaybackViewModel audioPlaybackViewModel, pc.c continuation) {
        super(continuation);
        this.owner = audioPlaybackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.startPlayback(null, this);
    }
}
