/*
 * ImageButton twin of SegmentedButton: onTouchEvent returns false without calling the superclass,
 * so touches go unconsumed and pass to the parent.
 */
package com.dorbelia.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

public final class SegmentedImageButton extends ImageButton {
  public SegmentedImageButton(final Context context, final AttributeSet attrs) {
    // Passes -1 as the default style attribute.
    this(context, attrs, -1);
  }

  public SegmentedImageButton(final Context context, final AttributeSet attrs, final int defaultStyles) {
    super(context, attrs, defaultStyles);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
