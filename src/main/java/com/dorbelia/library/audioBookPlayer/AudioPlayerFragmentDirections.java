// Safe Args (generated) directions of AudioPlayerFragment in the legacy navigation graph.
package com.dorbelia.library.audioBookPlayer;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class AudioPlayerFragmentDirections {
  private AudioPlayerFragmentDirections() {
  }

  public static ActionAudioPlayerFragmentToElriDexFragment actionAudioPlayerFragmentToElriDexFragment(String isbn) {
    return new ActionAudioPlayerFragmentToElriDexFragment(isbn);
  }

  public static class ActionAudioPlayerFragmentToElriDexFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionAudioPlayerFragmentToElriDexFragment(String isbn) {
      arguments.putString("isbn", isbn);
    }

    @Override
    public int getActionId() {
      return R.id.action_audioPlayerFragment_to_elriDexFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
