// Safe Args (generated) directions of ElriDexFragment in the legacy navigation graph.
package app.common.library.aboutbook;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class AboutBookFragmentDirections {
  private AboutBookFragmentDirections() {
  }

  public static ActionElriDexFragmentToSearchFragment actionElriDexFragmentToSearchFragment() {
    return new ActionElriDexFragmentToSearchFragment();
  }

  public static class ActionElriDexFragmentToSearchFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionElriDexFragmentToSearchFragment() {
    }

    public ActionElriDexFragmentToSearchFragment setSearchItem(Parcelable searchItem) {
      arguments.putParcelable("searchItem", searchItem);
      return this;
    }

    public Parcelable getSearchItem() {
      return arguments.getParcelable("searchItem");
    }

    @Override
    public int getActionId() {
      return R.id.action_elriDexFragment_to_searchFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
