/*
 * Button whose onTouchEvent returns false without calling the superclass, so it never consumes
 * touches and each gesture goes on to its parent.
 */
package com.dorbelia.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

/*
 *  ~ Button that does not handle touch events itself ~
 */

public final class SegmentedButton extends AppCompatButton {
  public SegmentedButton(final Context context, final AttributeSet attrs) {
    // Passes -1 as the default style attribute.
    this(context, attrs, -1);
  }

  public SegmentedButton(final Context context, final AttributeSet attrs, final int defaultStyles) {
    super(context, attrs, defaultStyles);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
