// Safe Args (generated) directions of MyLibrariesFragment in the legacy navigation graph.
package app.modules.library.mylibraries;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class MyLibrariesFragmentDirections {
  private MyLibrariesFragmentDirections() {
  }

  public static NavDirections actionMyLibrariesFragmentToAddCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_myLibrariesFragment_to_addCardFragment);
  }
}
