// The view ids of res/layout/book_view.xml (R.id) under the names BookView uses.
package com.dorbelia.core;

public final class Ids {
  public static final int LEFT_PAGES = R.id.bookViewLeftPages;
  public static final int RIGHT_PAGES = R.id.bookViewRightPages;
  public static final int LEFT_COVER = R.id.bookViewLeftCover;
  public static final int RIGHT_COVER = R.id.bookViewRightCover;
  public static final int LEFT_COVER_OPEN_SHADOW = R.id.bookViewLeftCoverOpenShadow;
  public static final int RIGHT_COVER_OPEN_SHADOW = R.id.bookViewRightCoverOpenShadow;
  public static final int COVER_LEFT_SHADOW = R.id.bookViewCoverLeftShadow;
  public static final int COVER_RIGHT_SHADOW = R.id.bookViewCoverRightShadow;
  public static final int CENTER = R.id.bookViewCenter;
}
