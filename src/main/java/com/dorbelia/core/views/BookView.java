/*
 * Draws a book as a ConstraintLayout whose children come from an inflated layout and are looked up
 * through a per-view id cache. A caller passes length, read fraction and cover to updateBook. It
 * maps the length to a width band through segmentsForPages and splits that width between the left
 * and right page stacks by the fraction. It then picks one of three visibility sets for the stacks
 * and shadows. Each call gives both cover images the same cover Uri.
 */
package com.dorbelia.core.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorbelia.core.Ids;
import com.dorbelia.core.Layouts;
import com.dorbelia.core.ui.Dimens;

import e.d.a.c_2;

import java.util.HashMap;

/*
*    Shows a book whose width grows with its length. The read fraction decides how the
*    pages are split between the left and the right side of the book.
*/

public final class BookView extends ConstraintLayout {
  /**
   * Maps a view id to the child found for it; findCachedView creates it on first use and fills it
   * as ids are requested.
   */
  public HashMap viewCache;
  private final String tag = BookView.class.getSimpleName();

  public BookView(final Context context, final AttributeSet attrs) {
    // Passes -1 as the default style attribute to the three-argument constructor.
    this(context, attrs, -1);
  }

  public BookView(final Context context, final AttributeSet attrs, final int defaultStyles) {
    super(context, attrs, defaultStyles);
    // Inflates the book layout as children of this view, so every id later passed to
    // findCachedView must exist in that layout.
    ViewGroup.inflate(context, Layouts.BOOK_VIEW, this);
  }

  public final void updateBook(final Long totalPages, final Double visibleFraction, final Uri coverImage) {
    // Base width in dp before the length bands are added; each band adds 6, so the total is 2 + 6
    // × segments, from 8 up to 80.
    int bookViewMinWidth = 2;
    // A null fraction counts as nothing read, which picks the first visibility branch below.
    double safeFraction = visibleFraction != null ? visibleFraction : 0.0;
    // A null length counts as 100000, which falls in band 6 and gives 2 + 36 = 38 dp.
    long safePages = totalPages != null ? totalPages : 100000L;
    int segments = segmentsForPages(safePages);

    for (int i = 0; i < segments; i++) {
      bookViewMinWidth += 6;
    }

    // The result of Dimens.dpToPx is the width that the two page stacks share.
    final int bookViewWidth = Dimens.dpToPx(bookViewMinWidth);
    final LinearLayout bookViewLeftPages = (LinearLayout) this.findCachedView(Ids.LEFT_PAGES);
    // The left stack takes the read share and the right stack the rest, each truncated by the int
    // cast: with 100 px and a fraction of 0.25 the left gets at least 25 px and the right at least
    // 75 px.
    bookViewLeftPages.setMinimumWidth((int) (bookViewWidth * safeFraction));
    final RelativeLayout bookViewRightPages = (RelativeLayout) this.findCachedView(Ids.RIGHT_PAGES);
    bookViewRightPages.setMinimumWidth((int) (bookViewWidth * (1 - safeFraction)));

    ImageView imageView3;
    ImageView imageView4;
    View view;
    // Only exactly 0.0 and exactly 1.0 select the end states; any other value, such as 0.999,
    // takes the partly read branch with both stacks and the center shadows.
    if (safeFraction == 0.0) {
      //    Nothing read yet: only the right pages are shown.
      imageView3 = (ImageView) this.findCachedView(Ids.LEFT_COVER_OPEN_SHADOW);
      imageView3.setVisibility(VISIBLE);
      imageView4 = (ImageView) this.findCachedView(Ids.RIGHT_COVER_OPEN_SHADOW);
      imageView4.setVisibility(GONE);
      imageView4 = (ImageView) this.findCachedView(Ids.CENTER);
      imageView4.setVisibility(GONE);
      imageView4 = (ImageView) this.findCachedView(Ids.COVER_RIGHT_SHADOW);
      imageView4.setVisibility(GONE);
      imageView4 = (ImageView) this.findCachedView(Ids.COVER_LEFT_SHADOW);
      imageView4.setVisibility(GONE);
      view = this.findCachedView(Ids.LEFT_PAGES);
      view.setVisibility(GONE);
      view = this.findCachedView(Ids.RIGHT_PAGES);
      view.setVisibility(VISIBLE);
    } else if (safeFraction == 1.0) {
      //    Book finished: only the left pages are shown.
      imageView3 = (ImageView) this.findCachedView(Ids.LEFT_COVER_OPEN_SHADOW);
      imageView3.setVisibility(GONE);
      imageView4 = (ImageView) this.findCachedView(Ids.RIGHT_COVER_OPEN_SHADOW);
      imageView4.setVisibility(VISIBLE);
      imageView4 = (ImageView) this.findCachedView(Ids.CENTER);
      imageView4.setVisibility(GONE);
      imageView4 = (ImageView) this.findCachedView(Ids.COVER_RIGHT_SHADOW);
      imageView4.setVisibility(GONE);
      imageView4 = (ImageView) this.findCachedView(Ids.COVER_LEFT_SHADOW);
      imageView4.setVisibility(GONE);
      view = this.findCachedView(Ids.LEFT_PAGES);
      view.setVisibility(VISIBLE);
      view = this.findCachedView(Ids.RIGHT_PAGES);
      view.setVisibility(GONE);
    } else {
      //    Partly read: both page stacks and the center shadows are shown.
      view = this.findCachedView(Ids.LEFT_PAGES);
      view.setVisibility(VISIBLE);
      view = this.findCachedView(Ids.RIGHT_PAGES);
      view.setVisibility(VISIBLE);
      view = this.findCachedView(Ids.LEFT_COVER_OPEN_SHADOW);
      view.setVisibility(GONE);
      view = this.findCachedView(Ids.RIGHT_COVER_OPEN_SHADOW);
      view.setVisibility(GONE);
      view = this.findCachedView(Ids.CENTER);
      view.setVisibility(View.VISIBLE);
      view = this.findCachedView(Ids.COVER_RIGHT_SHADOW);
      view.setVisibility(VISIBLE);
      view = this.findCachedView(Ids.COVER_LEFT_SHADOW);
      view.setVisibility(VISIBLE);
    }
    //    Load the cover into both cover images.
    c_2
        .r(this.getContext())
        .r(coverImage)
        .l((ImageView) this.findCachedView(Ids.LEFT_COVER));
    c_2
        .r(this.getContext())
        .r(coverImage)
        .l((ImageView) this.findCachedView(Ids.RIGHT_COVER));
  }

  /**
   * The bands are closed ranges with no gaps, so each value from 0 to 399999 lands in exactly one:
   * 5000 gives 2 and 399999 gives 12, while 400000 and above, and any negative value, reach the
   * final branch and give 13.
   */
  public final int segmentsForPages(final long pages) {
    //    Maps the length to a width step from 1 to 13.

    if (0L <= pages && 4999L >= pages) {
      return 1;
    } else if (5000L <= pages && 14999L >= pages) {
      return 2;
    } else if (15000L <= pages && 32999L >= pages) {
      return 3;
    } else if (33000L <= pages && 65999L >= pages) {
      return 4;
    } else if (66000L <= pages && 99999L >= pages) {
      return 5;
    } else if (100000L <= pages && 132999L >= pages) {
      return 6;
    } else if (133000L <= pages && 165999L >= pages) {
      return 7;
    } else if (166000L <= pages && 199999L >= pages) {
      return 8;
    } else if (200000L <= pages && 249999L >= pages) {
      return 9;
    } else if (250000L <= pages && 299999L >= pages) {
      return 10;
    } else if (300000L <= pages && 349999L >= pages) {
      return 11;
    } else if (350000L <= pages && 399999L >= pages) {
      return 12;
    } else {
      return 13;
    }
  }

  /**
   * Looks up a child by id once and reuses the result on later calls; ids are boxed into Integer
   * keys for the HashMap.
   */
  public View findCachedView(int id) {
    if (viewCache == null)
      viewCache = new HashMap();
    View view = (View) viewCache.get(id);
    // A null result is stored too, but get then returns null again, so an id with no matching
    // child is searched on every call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }
}
