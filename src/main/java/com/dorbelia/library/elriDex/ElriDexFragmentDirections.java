// Safe Args (generated) directions of ElriDexFragment in the legacy navigation graph.
package com.dorbelia.library.elriDex;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class ElriDexFragmentDirections {
  private ElriDexFragmentDirections() {
  }

  public static ActionElriDexFragmentSelf actionElriDexFragmentSelf(String isbn) {
    return new ActionElriDexFragmentSelf(isbn);
  }

  public static ActionElriDexFragmentToAudioPlayerFragment actionElriDexFragmentToAudioPlayerFragment(Parcelable loan) {
    return new ActionElriDexFragmentToAudioPlayerFragment(loan);
  }

  public static ActionElriDexFragmentToBookOverviewFragment actionElriDexFragmentToBookOverviewFragment() {
    return new ActionElriDexFragmentToBookOverviewFragment();
  }

  public static ActionElriDexFragmentToSearchFragment actionElriDexFragmentToSearchFragment() {
    return new ActionElriDexFragmentToSearchFragment();
  }

  public static class ActionElriDexFragmentSelf implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionElriDexFragmentSelf(String isbn) {
      arguments.putString("isbn", isbn);
    }

    @Override
    public int getActionId() {
      return R.id.action_elriDexFragment_self;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionElriDexFragmentToAudioPlayerFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionElriDexFragmentToAudioPlayerFragment(Parcelable loan) {
      arguments.putParcelable("loan", loan);
    }

    @Override
    public int getActionId() {
      return R.id.action_elriDexFragment_to_audioPlayerFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionElriDexFragmentToBookOverviewFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionElriDexFragmentToBookOverviewFragment() {
    }

    public ActionElriDexFragmentToBookOverviewFragment setLoanCheckout(Parcelable loanCheckout) {
      arguments.putParcelable("loanCheckout", loanCheckout);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_elriDexFragment_to_bookOverviewFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionElriDexFragmentToSearchFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionElriDexFragmentToSearchFragment() {
    }

    public Parcelable getSearchItem() {
      return arguments.getParcelable("searchItem");
    }

    public void setSearchItem(Parcelable searchItem) {
      arguments.putParcelable("searchItem", searchItem);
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
