// Safe Args (generated) directions of MyBooksFragment in the legacy navigation graph.
package com.dorbelia.library.myBooks;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class MyBooksFragmentDirections {
  private MyBooksFragmentDirections() {
  }

  public static ActionMyBooksFragmentToElriDexFragment actionMyBooksFragmentToElriDexFragment(String isbn) {
    return new ActionMyBooksFragmentToElriDexFragment(isbn);
  }

  public static ActionMyBooksFragmentToAudioPlayerFragment actionMyBooksFragmentToAudioPlayerFragment(Parcelable loan) {
    return new ActionMyBooksFragmentToAudioPlayerFragment(loan);
  }

  public static ActionMyBooksFragmentToBookOverviewFragment actionMyBooksFragmentToBookOverviewFragment() {
    return new ActionMyBooksFragmentToBookOverviewFragment();
  }

  public static class ActionMyBooksFragmentToElriDexFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionMyBooksFragmentToElriDexFragment(String isbn) {
      arguments.putString("isbn", isbn);
    }

    @Override
    public int getActionId() {
      return R.id.action_myBooksFragment_to_elriDexFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionMyBooksFragmentToAudioPlayerFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionMyBooksFragmentToAudioPlayerFragment(Parcelable loan) {
      arguments.putParcelable("loan", loan);
    }

    @Override
    public int getActionId() {
      return R.id.action_myBooksFragment_to_audioPlayerFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }

  public static class ActionMyBooksFragmentToBookOverviewFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionMyBooksFragmentToBookOverviewFragment() {
    }

    public ActionMyBooksFragmentToBookOverviewFragment setBook(Parcelable book) {
      arguments.putParcelable("book", book);
      return this;
    }

    public ActionMyBooksFragmentToBookOverviewFragment setServerBookmark(Parcelable serverBookmark) {
      arguments.putParcelable("serverBookmark", serverBookmark);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_myBooksFragment_to_bookOverviewFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
