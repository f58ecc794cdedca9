/*
 * Draws a horizontal slider with rangeCount evenly spaced slot dots, a bar from the first slot to
 * the last and a circular thumb, and turns drags into a selected slot index. computeSlotPositions
 * rebuilds the slot x positions in slotPositions from the padded width on every layout change and
 * once before the first draw. A press that starts inside the thumb's box begins a drag, and moves
 * clamp the thumb between the end slots. Release or cancel snaps it to the nearest slot and
 * notifies OnSlideListener when the index changes. The index survives state saving through
 * RangeSliderState.
 */
package com.dorbelia.core.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorbelia.core.Attrs;

import java.util.concurrent.TimeUnit;

public final class RangeSliderView extends View {
  private static final String tag = RangeSliderView.class.getSimpleName();
  /**
   * Shared stateless helper; measureHeight uses it to turn the default height in dp into pixels.
   */
  public final static DensityConverter converter = new DensityConverter();
  /**
   * Index of the selected slot, 0 to rangeCount - 1; computeSlotPositions places the thumb at this
   * slot, so a value set before layout takes effect at the next layout.
   */
  public int currentIndex;
  public static final int DEFAULT_RANGE_COUNT;
  public int rangeCount;
  public static final float DEFAULT_BAR_HEIGHT_PERCENT;
  public float barHeightPercent;
  public static final float DEFAULT_SLOT_RADIUS_PERCENT;
  public float slotRadiusPercent;
  public static final float DEFAULT_SLIDER_RADIUS_PERCENT;
  public float sliderRadiusPercent;
  public Paint paint;
  public Paint borderPaint;
  public boolean dragging;
  /**
   * Resting center of the thumb at its slot; isTouchOnSlider tests presses against this point, not
   * against the finger position.
   */
  public float snappedX;
  /**
   * Current x of the thumb as drawn; it follows the finger during a drag and is reset to snappedX
   * after snapping.
   */
  public float touchX;
  public float snappedY;
  public float touchY;
  /**
   * Thumb radius in pixels, 14 dp truncated in the constructor; it is also half the side of the
   * press hit box and is added twice to the measured width.
   */
  public float radius;
  /**
   * Radius in pixels of each slot dot, 4 dp truncated.
   */
  public float slotRadius;
  /**
   * Bar height in pixels, 2 dp truncated; drawBar centers it on the padded vertical middle.
   */
  public final int barThickness;
  /**
   * Allocated in the constructor and reallocated by setRangeCount when it needs more entries. Every
   * loop reads rangeCount entries from it.
   */
  public float[] slotPositions;
  public OnSlideListener onSlideListener;
  public int emptyColor;
  public int filledColor;
  public static final int DEFAULT_FILLED_COLOR;
  public static final int DEFAULT_EMPTY_COLOR;
  /**
   * The layout_height attribute as read in the constructor: either a pixel size or one of the
   * WRAP_CONTENT (-2) and MATCH_PARENT (-1) markers, which measureHeight resolves.
   */
  public int layoutHeight;
  public static final int DEFAULT_HEIGHT_DP;

  /**
   * Divides the padded width into rangeCount equal cells by integer division and puts each slot at
   * a cell center, so 500 px and 5 slots give a gap of 100 and slots at paddingLeft + 50, 150,
   * 250, 350 and 450; the thumb is reset to the current slot and the vertical middle.
   */
  public final void computeSlotPositions() {
    int widthWithPadding = this.getWidthWithPadding();
    int heightWithPadding = this.getHeightWithPadding();
    int gap = widthWithPadding / this.rangeCount;
    this.touchY = (float) this.getPaddingTop() + (float) (heightWithPadding / 2);
    this.snappedY = this.touchY;

    // Slots are centered in equal cells across the padded width.
    int x = this.getPaddingLeft() + gap / 2;
    for (int i = 0; i < this.rangeCount; ++i) {
      this.slotPositions[i] = (float) x;
      if (i == this.currentIndex) {
        this.touchX = (float) x;
        this.snappedX = (float) x;
      }

      x += gap;
    }

  }

  /**
   * Moves the thumb without notifying the listener; before the first layout slotPositions holds
   * zeros, so the thumb starts at 0 until the next computeSlotPositions moves it to this index.
   */
  public final void setInitialIndex(int index) {
    if (index >= 0 && index < this.rangeCount) {
      this.currentIndex = index;
      this.snappedX = this.touchX = this.slotPositions[index];
      this.invalidate();
    } else {
      throw new IllegalArgumentException("Attempted to set index=" + index + " out of range [0," + this.rangeCount + ']');
    }
  }

  public final void setOnSlideListener(OnSlideListener listener) {
    this.onSlideListener = listener;
  }

  /**
   * Always returns true so the view keeps receiving the rest of each gesture, even when the press
   * missed the thumb and dragging stays false.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float y = event.getY();
    float x = event.getX();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_UP:
        if (this.dragging) {
          this.dragging = false;
          this.touchX = x;
          this.touchY = y;
          // The release x is not clamped here, but snapping still picks the first or last slot for
          // a point beyond either end.
          this.snapToNearestSlot();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (this.dragging) {
          // Clamping keeps the drawn thumb between the first and last slot centers while the
          // finger moves.
          if (x < this.slotPositions[0]) {
            x = this.slotPositions[0];
          } else if (x > this.slotPositions[this.rangeCount - 1]) {
            x = this.slotPositions[this.rangeCount - 1];
          }

          // Redraws only when x changes, so vertical motion alone causes no redraw.
          if (x != this.touchX) {
            this.touchX = x;
            this.touchY = y;
            this.invalidate();
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        if (this.dragging) {
          this.dragging = false;
          // Cancel keeps the last dragged touchX and snaps from there.
          this.snapToNearestSlot();
        }
        break;
      case MotionEvent.ACTION_DOWN:
        // A drag starts only when the press lands inside the thumb's box; ACTION_DOWN is the last
        // case, so no break is needed.
        this.dragging = this.isTouchOnSlider(x, y);
    }

    return true;
  }

  public final float getSlotRadiusPercent() {
    return this.slotRadiusPercent;
  }

  /**
   * Accepts values in (0, 1]; anything else throws and leaves the old value.
   */
  public final void setSlotRadiusPercent(float percent) {
    if (!((double) percent <= 0.0D) && !(percent > 1.0F)) {
      this.slotRadiusPercent = percent;
    } else {
      throw new IllegalArgumentException("Slot radius percent must be in (0, 1]");
    }
  }

  public final float getSliderRadiusPercent() {
    return this.sliderRadiusPercent;
  }

  public final void setSliderRadiusPercent(float percent) {
    if (!((double) percent <= 0.0D) && !(percent > 1.0F)) {
      this.sliderRadiusPercent = percent;
    } else {
      throw new IllegalArgumentException("Slider radius percent must be in (0, 1]");
    }
  }

  /**
   * Static entry point that the layout and pre-draw listeners use to rebuild slot positions.
   */
  public static final void refreshSlots(final RangeSliderView rangeSliderView) {
    rangeSliderView.computeSlotPositions();
  }

  /**
   * Stores the count. After construction, slotPositions grows when it is too short and the slots
   * are recomputed.
   */
  public final void setRangeCount(int count) {
    // The check runs before the field is set, so a rejected count leaves the old one; while the
    // constructor runs, slotPositions is still null and only the count is stored.
    if (count < 2) {
      throw new IllegalArgumentException("rangeCount must be >= 2");
    } else {
      this.rangeCount = count;
      if (this.slotPositions != null) {
        if (this.slotPositions.length < count) {
          this.slotPositions = new float[count];
        }
        this.computeSlotPositions();
      }
    }
  }

  /**
   * Picks the slot nearest to touchX, starting from Float.MAX_VALUE; because of the strict <, a
   * tie goes to the lower index, so with slots at 50 and 150 a touchX of 100 selects index 0.
   */
  public final void snapToNearestSlot() {
    int index = 0;
    float delta = 3.4028235E38F;

    for (int i = 0; i < this.rangeCount; ++i) {
      float d = Math.abs(this.touchX - this.slotPositions[i]);
      if (d < delta) {
        index = i;
        delta = d;
      }
    }

    // The listener runs only when the index actually changes, and before currentIndex and the
    // thumb positions are updated.
    if (index != this.currentIndex && this.onSlideListener != null) {
      OnSlideListener listener = this.onSlideListener;
      listener.onIndexChanged(index);
    }

    this.currentIndex = index;
    this.snappedX = this.touchX = this.slotPositions[index];
    this.invalidate();
  }

  /**
   * Hit test against a square of side 2 × radius around the resting thumb center, so the corners
   * of that square outside the circle count too.
   */
  public final boolean isTouchOnSlider(float touchX, float touchY) {
    return this.snappedX - this.radius <= touchX && touchX <= this.snappedX + this.radius && this.snappedY - this.radius <= touchY && touchY <= this.snappedY + this.radius;
  }

  public final float getRadius() {
    return this.radius;
  }

  public final void setRadius(float radius) {
    this.radius = radius;
  }

  public final float getSlotRadius() {
    return this.slotRadius;
  }

  public final void setSlotRadius(float radius) {
    this.slotRadius = radius;
  }

  /**
   * Draws the slots first, then the bar over them in emptyColor, then the thumb at touchX as a
   * filled circle and a border ring; the thumb sits on the vertical middle, not at touchY.
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int widthWithPadding = this.getWidthWithPadding();
    int heightWithPadding = this.getHeightWithPadding();
    int gap = widthWithPadding / this.rangeCount;
    int startX = this.getPaddingLeft();
    int centerY = this.getPaddingTop() + (heightWithPadding >> 1);
    this.drawSlots(canvas);
    // The bar spans from the first slot center to the last.
    int barStart = (int) this.slotPositions[0];
    int barEnd = (int) this.slotPositions[this.rangeCount - 1];
    this.drawBar(canvas, barStart, barEnd, this.emptyColor);
    this.paint.setColor(this.filledColor);
    canvas.drawCircle(this.touchX, (float) centerY, this.radius, this.paint);
    canvas.drawCircle(this.touchX, (float) centerY, this.radius, this.borderPaint);
  }

  public final Paint getBorderPaint() {
    return this.borderPaint;
  }

  public final void setBorderPaint(Paint paint) {
    this.borderPaint = paint;
  }

  public final int getFilledColor() {
    return this.filledColor;
  }

  public final void setFilledColor(int color) {
    this.filledColor = color;
    this.invalidate();
  }

  public final int getEmptyColor() {
    return this.emptyColor;
  }

  public final void setEmptyColor(int color) {
    this.emptyColor = color;
    this.invalidate();
  }

  public final Paint getPaint() {
    return this.paint;
  }

  public final void setPaint(Paint paint) {
    this.paint = paint;
  }

  public final float getBarHeightPercent() {
    return this.barHeightPercent;
  }

  public final void setBarHeightPercent(float percent) {
    if (!((double) percent <= 0.0D) && !(percent > 1.0F)) {
      this.barHeightPercent = percent;
    } else {
      throw new IllegalArgumentException("Bar height percent must be in (0, 1]");
    }
  }

  public final int getRangeCount() {
    return this.rangeCount;
  }

  public final int getWidthWithPadding() {
    return this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
  }

  public final int getHeightWithPadding() {
    return this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
  }

  /**
   * Only currentIndex is restored, and the thumb moves there at the next computeSlotPositions; a
   * state of any other type goes straight to the superclass.
   */
  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof RangeSliderState)) {
      super.onRestoreInstanceState(state);
    } else {
      RangeSliderState rangeSliderState = (RangeSliderState) state;
      super.onRestoreInstanceState(rangeSliderState.getSuperState());
      this.currentIndex = rangeSliderState.getIndex();
    }
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    // When the superclass gives no state, null is returned and the index is not saved.
    if (superState != null) {
      RangeSliderState rangeSliderState = new RangeSliderState(superState);
      rangeSliderState.setIndex(this.currentIndex);
      return rangeSliderState;
    }
    return null;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int desiredWidth = this.measureWidth(widthMeasureSpec);
    int desiredHeight = this.measureHeight(heightMeasureSpec);
    this.setMeasuredDimension(desiredWidth, desiredHeight);
  }

  /**
   * 1073741824 is MeasureSpec.EXACTLY, which keeps the given size. Otherwise the height is
   * layoutHeight plus vertical padding: wrap_content at density 2 with padding 10 + 10 wants 100 +
   * 20 = 120, and an AT_MOST (Integer.MIN_VALUE) limit of 80 gives 80. MATCH_PARENT reuses the
   * previous measured height, which is 0 before the first measure.
   */
  public final int measureHeight(int measureSpec) {
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);
    int desired;
    if (mode != 1073741824) {
      int height = this.layoutHeight;
      if (height == -2) {
        DensityConverter densityConverter = converter;
        Context context = this.getContext();
        height = densityConverter.dpToPx(context, DEFAULT_HEIGHT_DP);
      } else if (height == -1) {
        height = this.getMeasuredHeight();
      }

      desired = height + this.getPaddingTop() + this.getPaddingBottom();
      if (mode == Integer.MIN_VALUE) {
        size = Math.min(desired, size);
      } else {
        size = desired;
      }
    }

    return size;
  }

  /**
   * Outside EXACTLY the desired width is the offered size plus horizontal padding plus the thumb
   * diameter. Under AT_MOST that is never below the offered size when paddings are non-negative,
   * so the offered size is returned; under UNSPECIFIED the sum itself is used.
   */
  public final int measureWidth(int measureSpec) {
    int mode = MeasureSpec.getMode(measureSpec);
    int size = MeasureSpec.getSize(measureSpec);
    if (mode != 1073741824) {
      int desired = size + this.getPaddingLeft() + this.getPaddingRight() + (int) (2.0F * this.radius);
      if (mode == Integer.MIN_VALUE) {
        size = Math.min(desired, size);
      } else {
        size = desired;
      }
    }

    return size;
  }

  /**
   * Draws one dot in emptyColor per slot at the padded vertical middle, where >> 1 halves the
   * height.
   */
  public final void drawSlots(Canvas canvas) {
    this.paint.setColor(this.emptyColor);
    int height = this.getHeightWithPadding();
    final int centerY = this.getPaddingTop() + (height >> 1);
    int count = this.rangeCount;
    if (count >= 0) {
      for (int i = 0; i < count; ++i) {
        canvas.drawCircle(this.slotPositions[i], (float) centerY, this.slotRadius, this.paint);
      }
    }

  }

  /**
   * Draws the bar as a rectangle centered on the padded middle; halving the thickness with >> 1
   * drops an odd pixel, so 5 px gives a bar from middle - 2 to middle + 2.
   */
  public final void drawBar(Canvas canvas, int startX, int endX, int color) {
    this.paint.setColor(color);
    int height = this.getHeightWithPadding();
    int top = this.getPaddingTop() + (height >> 1);
    int halfThickness = this.barThickness >> 1;
    canvas.drawRect((float) startX, (float) (top - halfThickness), (float) endX, (float) (top + halfThickness), this.paint);
  }

  public RangeSliderView(Context context, AttributeSet attrs) {
    // Passes -1 as the default style attribute.
    this(context, attrs, -1);
  }

  public RangeSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Defaults are set first, so any attribute missing from XML keeps them.
    this.filledColor = DEFAULT_FILLED_COLOR;
    this.emptyColor = DEFAULT_EMPTY_COLOR;
    this.barHeightPercent = DEFAULT_BAR_HEIGHT_PERCENT;
    this.rangeCount = DEFAULT_RANGE_COUNT;
    new Path();
    new Path();
    this.slotRadiusPercent = DEFAULT_SLOT_RADIUS_PERCENT;
    this.sliderRadiusPercent = DEFAULT_SLIDER_RADIUS_PERCENT;
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, Attrs.STYLEABLE_RANGE_SLIDER_VIEW);
      TypedArray styledAttributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});

      try {
        // Reads layout_height separately and stores -2 (WRAP_CONTENT) when it is absent.
        this.layoutHeight = styledAttributes.getLayoutDimension(0, -2);
        this.rangeCount = typedArray.getInt(Attrs.ATTR_RANGE_COUNT, DEFAULT_RANGE_COUNT);
        this.filledColor = typedArray.getColor(Attrs.ATTR_FILLED_COLOR, DEFAULT_FILLED_COLOR);
        this.emptyColor = typedArray.getColor(Attrs.ATTR_EMPTY_COLOR, DEFAULT_EMPTY_COLOR);
      } finally {
        // Recycling in finally releases both typed arrays even when a read throws.
        typedArray.recycle();
        styledAttributes.recycle();
      }
    }

    // The setters validate the values, so an XML rangeCount below 2 throws here.
    this.setBarHeightPercent(this.barHeightPercent);
    this.setRangeCount(this.rangeCount);
    this.setSlotRadiusPercent(this.slotRadiusPercent);
    this.setSliderRadiusPercent(this.sliderRadiusPercent);
    // Sizes are dp times density, truncated: at density 3 the bar is 6 px thick, slot dots have a
    // 12 px radius and the thumb a 42 px radius.
    float screenDensity = this.getResources().getDisplayMetrics().density;
    this.barThickness = (int) ((float) 2 * screenDensity);
    this.slotRadius = (float) ((int) ((float) 4 * screenDensity));
    this.radius = (float) ((int) ((float) 14 * screenDensity));
    // Allocated only after setRangeCount, and full of zeros until the first computeSlotPositions.
    this.slotPositions = new float[this.rangeCount];
    // Flag 1 is Paint.ANTI_ALIAS_FLAG, set on both paints.
    this.paint = new Paint(1);
    float strokeWidth = 1.0F * screenDensity;
    this.borderPaint = new Paint(1);
    this.borderPaint.setStrokeWidth(strokeWidth);
    this.borderPaint.setColor(Color.parseColor("#000000"));
    this.paint.setStyle(Paint.Style.FILL);
    this.borderPaint.setStyle(Paint.Style.STROKE);
    // Rebuilds slot positions whenever the bounds change, since they depend on width and padding.
    this.addOnLayoutChangeListener((OnLayoutChangeListener) (new OnLayoutChangeListener() {
      @Override
      public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        refreshSlots(RangeSliderView.this);
      }
    }));
    this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // Removes itself first so the slots are computed on the first pre-draw only.
        RangeSliderView.this.getViewTreeObserver().removeOnPreDrawListener(this);
        refreshSlots(RangeSliderView.this);
        return true;
      }
    });
    // Starts at the first slot; a saved index restored later replaces it.
    this.currentIndex = 0;
  }

  static {
    TimeUnit.MILLISECONDS.toMillis(700L);
    DEFAULT_FILLED_COLOR = Color.parseColor("#FFA500");
    DEFAULT_EMPTY_COLOR = Color.parseColor("#C3C3C3");
    DEFAULT_BAR_HEIGHT_PERCENT = 0.1F;
    DEFAULT_SLOT_RADIUS_PERCENT = 0.125F;
    DEFAULT_SLIDER_RADIUS_PERCENT = 0.25F;
    DEFAULT_RANGE_COUNT = 5;
    DEFAULT_HEIGHT_DP = 50;
  }

  public static final class DensityConverter {
    /**
     * Multiplies by the display density and truncates, so 50 dp at density 2.75 is 137.5 and gives
     * 137 px.
     */
    public final int dpToPx(Context context, float imageHeight) {
      Resources resources = context.getResources();
      float densityImage = resources.getDisplayMetrics().density;
      int scaleHeight = (int) (imageHeight * densityImage);
      return scaleHeight;
    }

    public DensityConverter() {
    }
  }

  /**
   * Carries the selected index through view state saving on top of the superclass state.
   */
  public static final class RangeSliderState extends BaseSavedState {
    public int index;
    /**
     * Required by Parcelable to rebuild the state from a parcel.
     */
    public static final Parcelable.Creator<RangeSliderState> CREATOR = new Parcelable.Creator<RangeSliderState>() {
      @Override
      public RangeSliderView.RangeSliderState createFromParcel(Parcel in) {
        return new RangeSliderView.RangeSliderState(in);
      }

      @Override
      public RangeSliderView.RangeSliderState[] newArray(int size) {
        return new RangeSliderView.RangeSliderState[size];
      }
    };

    public final int getIndex() {
      return this.index;
    }

    public final void setIndex(int index) {
      this.index = index;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Writes the superclass state before the index; the Parcel constructor reads them in the
      // same order, and the two must stay in step.
      super.writeToParcel(out, flags);
      out.writeInt(this.index);
    }

    public RangeSliderState(Parcel in) {
      super(in);
      this.index = in.readInt();
    }

    public RangeSliderState(Parcelable superState) {
      super(superState);
    }
  }

  /**
   * Called from snapToNearestSlot with the new index when a drag ends on a different slot.
   */
  public interface OnSlideListener {
    void onIndexChanged(int index);
  }
}
