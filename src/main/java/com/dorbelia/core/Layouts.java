// The layouts (R.layout) under the names this package's callers use.
package com.dorbelia.core;

public final class Layouts {
  public static final int BOOK_VIEW = R.layout.book_view;
}
