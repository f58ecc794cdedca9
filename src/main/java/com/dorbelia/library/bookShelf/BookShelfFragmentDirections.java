// Safe Args (generated) directions of BookShelfFragment in the legacy navigation graph.
package com.dorbelia.library.bookShelf;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class BookShelfFragmentDirections {
  private BookShelfFragmentDirections() {
  }

  public static ActionBookShelfFragmentToAddCardFragment actionBookShelfFragmentToAddCardFragment() {
    return new ActionBookShelfFragmentToAddCardFragment();
  }

  public static ActionBookShelfFragmentToStage4Fragment actionBookShelfFragmentToStage4Fragment(Parcelable lockdownObject) {
    return new ActionBookShelfFragmentToStage4Fragment(lockdownObject);
  }

  public static NavDirections actionBookShelfFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookShelfFragment_to_privacyPolicyFragment);
  }

  public static ActionBookShelfFragmentToStage2Fragment actionBookShelfFragmentToStage2Fragment(Parcelable lockdownObject) {
    return new ActionBookShelfFragmentToStage2Fragment(lockdownObject);
  }

  public static ActionBookShelfFragmentToStage1Fragment actionBookShelfFragmentToStage1Fragment(Parcelable lockdownObject) {
    return new ActionBookShelfFragmentToStage1Fragment(lockdownObject);
  }

  public static NavDirections actionBookShelfFragmentToSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_bookShelfFragment_to_searchFragment);
  }

  public static ActionBookShelfFragmentToBookGridFragment actionBookShelfFragmentToBookGridFragment(Parcelable shelfIndex) {
    return new ActionBookShelfFragmentToBookGridFragment(shelfIndex);
  }

  public static ActionBookShelfFragmentToElriDexFragment actionBookShelfFragmentToElriDexFragment(String isbn) {
    return new ActionBookShelfFragmentToElriDexFragment(isbn);
  }

  public static class ActionBookShelfFragmentToStage4Fragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBookShelfFragmentToStage4Fragment(Parcelable lockdownObject) {
      arguments.putParcelable("lockdownObject", lockdownObject);
    }

    @Override
    public int getActionId() {
      return R.id.action_bookShelfFragment_to_stage4Fragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionBookShelfFragmentToStage2Fragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBookShelfFragmentToStage2Fragment(Parcelable lockdownObject) {
      arguments.putParcelable("lockdownObject", lockdownObject);
    }

    @Override
    public int getActionId() {
      return R.id.action_bookShelfFragment_to_stage2Fragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionBookShelfFragmentToStage1Fragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBookShelfFragmentToStage1Fragment(Parcelable lockdownObject) {
      arguments.putParcelable("lockdownObject", lockdownObject);
    }

    @Override
    public int getActionId() {
      return R.id.action_bookShelfFragment_to_stage1Fragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionBookShelfFragmentToAddCardFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBookShelfFragmentToAddCardFragment() {
    }

    public ActionBookShelfFragmentToAddCardFragment setAddCardFirst(boolean addCardFirst) {
      arguments.putBoolean("addCardFirst", addCardFirst);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_bookShelfFragment_to_addCardFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionBookShelfFragmentToBookGridFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBookShelfFragmentToBookGridFragment(Parcelable shelfIndex) {
      arguments.putParcelable("shelfIndex", shelfIndex);
    }

    public ActionBookShelfFragmentToBookGridFragment setShelfIndexPath(String shelfIndexPath) {
      arguments.putString("shelfIndexPath", shelfIndexPath);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_bookShelfFragment_to_bookGridFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionBookShelfFragmentToElriDexFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionBookShelfFragmentToElriDexFragment(String isbn) {
      arguments.putString("isbn", isbn);
    }

    @Override
    public int getActionId() {
      return R.id.action_bookShelfFragment_to_elriDexFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
