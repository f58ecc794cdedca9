// Safe Args (generated) directions of BookGridFragment in the legacy navigation graph.
package com.dorbelia.library.bookGrid;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class BookGridFragmentDirections {
  private BookGridFragmentDirections() {
  }

  public static NavDirections actionBookGridFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookGridFragment_to_searchFragment);
  }

  public static ActionBookGridFragmentToElriDexFragment actionBookGridFragmentToElriDexFragment(String isbn) {
    return new ActionBookGridFragmentToElriDexFragment(isbn);
  }

  public static class ActionBookGridFragmentToElriDexFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBookGridFragmentToElriDexFragment(String isbn) {
      arguments.putString("isbn", isbn);
    }

    @Override
    public int getActionId() {
      return R.id.action_bookGridFragment_to_elriDexFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
