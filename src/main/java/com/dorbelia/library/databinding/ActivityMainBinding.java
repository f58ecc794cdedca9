// Generated-style view binding for res/layout/activity_main.xml (what view binding makes of it).
package com.dorbelia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import com.dorbelia.library.R;

public final class ActivityMainBinding {
  private final FrameLayout rootView;

  public final ComposeView composeSettings;

  public final ComposeView composeTabs;

  private ActivityMainBinding(FrameLayout rootView, ComposeView composeSettings,
      ComposeView composeTabs) {
    this.rootView = rootView;
    this.composeSettings = composeSettings;
    this.composeTabs = composeTabs;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id = R.id.composeSettings;
    ComposeView composeSettings = rootView.findViewById(id);
    if (composeSettings != null) {
      id = R.id.composeTabs;
      ComposeView composeTabs = rootView.findViewById(id);
      if (composeTabs != null) {
        return new ActivityMainBinding((FrameLayout) rootView, composeSettings, composeTabs);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
