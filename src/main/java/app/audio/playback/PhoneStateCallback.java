/*
 * Counterpart of the legacy listener for the TelephonyCallback API added in Android 12; each
 * call-state change launches a PlaybackStateSyncer for the fragment in the same way.
 */
package app.audio.playback;

import android.telephony.TelephonyCallback;

import androidx.lifecycle.V_2;

import com.dorbelia.library.audio_book.AudioPlayerFragment;

public final class PhoneStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final AudioPlayerFragment fragment;

    public PhoneStateCallback(AudioPlayerFragment audioPlayerFragment) {
        super();
        this.fragment = audioPlayerFragment;
    }

    @Override // android.telephony.TelephonyCallback.CallStateListener
    public final void onCallStateChanged(int i) {
        AudioPlayerFragment audioPlayerFragment = this.fragment;
        // getClass() throws NullPointerException on a null fragment before any coroutine is
        // launched.
        audioPlayerFragment.getClass();
        Gc.F_2.A(V_2.h(audioPlayerFragment), null, 0, new PlaybackStateSyncer(i, audioPlayerFragment, null), 3);
    }
}
