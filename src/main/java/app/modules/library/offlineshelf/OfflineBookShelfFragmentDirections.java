// Safe Args (generated) directions of OfflineBookShelfFragment in the legacy navigation graph.
package app.modules.library.offlineshelf;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class OfflineBookShelfFragmentDirections {
  private OfflineBookShelfFragmentDirections() {
  }

  public static ActionOfflineBookShelfFragmentToAudioPlayerFragment actionOfflineBookShelfFragmentToAudioPlayerFragment(Parcelable loan) {
    return new ActionOfflineBookShelfFragmentToAudioPlayerFragment(loan);
  }

  public static ActionOfflineBookShelfFragmentToBookOverviewFragment actionOfflineBookShelfFragmentToBookOverviewFragment() {
    return new ActionOfflineBookShelfFragmentToBookOverviewFragment();
  }

  public static class ActionOfflineBookShelfFragmentToAudioPlayerFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionOfflineBookShelfFragmentToAudioPlayerFragment(Parcelable loan) {
      arguments.putParcelable("loan", loan);
    }

    @Override
    public int getActionId() {
      return R.id.action_offlineBookShelfFragment_to_audioPlayerFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionOfflineBookShelfFragmentToBookOverviewFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionOfflineBookShelfFragmentToBookOverviewFragment() {
    }

    public ActionOfflineBookShelfFragmentToBookOverviewFragment setLoan(Parcelable loan) {
      arguments.putParcelable("loan", loan);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_offlineBookShelfFragment_to_bookOverviewFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
