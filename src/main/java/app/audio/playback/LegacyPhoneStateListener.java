/*
 * Call-state listener for the older PhoneStateListener API: each call-state change starts a
 * PlaybackStateSyncer with the new state and the player fragment, launched through Gc.F_2.A on
 * V_2.h(fragment).
 */
package app.audio.playback;

import android.telephony.PhoneStateListener;

import androidx.lifecycle.V_2;

import com.dorbelia.library.audio_book.AudioPlayerFragment;

public final class LegacyPhoneStateListener extends PhoneStateListener {
    public final AudioPlayerFragment fragment;

    public LegacyPhoneStateListener(AudioPlayerFragment audioPlayerFragment) {
        super();
        this.fragment = audioPlayerFragment;
    }

    @Override
    public final void onCallStateChanged(int i, String str) {
        // The phone number argument is not used.
        AudioPlayerFragment audioPlayerFragment = this.fragment;
        audioPlayerFragment.getClass();
        Gc.F_2.A(V_2.h(audioPlayerFragment), null, 0, new PlaybackStateSyncer(i, audioPlayerFragment, null), 3);
    }
}
