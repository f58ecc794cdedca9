// Safe Args (generated) directions of AddCardFragment in the legacy navigation graph.
package com.dorbelia.library.add_card;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class AddCardFragmentDirections {
  private AddCardFragmentDirections() {
  }

  public static NavDirections actionAddCardFragmentToBookShelfFragment() {
    return new ActionOnlyNavDirections(R.id.action_addCardFragment_to_bookShelfFragment);
  }
}
