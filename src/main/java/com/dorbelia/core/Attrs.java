// RangeSliderView's styleable (R.styleable) and its attribute indices under the names it uses.
package com.dorbelia.core;

public final class Attrs {
  public static final int[] STYLEABLE_RANGE_SLIDER_VIEW = R.styleable.RangeSliderView;
  public static final int ATTR_RANGE_COUNT = R.styleable.RangeSliderView_rangeCount;
  public static final int ATTR_FILLED_COLOR = R.styleable.RangeSliderView_filledColor;
  public static final int ATTR_EMPTY_COLOR = R.styleable.RangeSliderView_emptyColor;
}
