// The app's styleables (R.styleable) under the names this package's callers use.
package app.common.ui;

import com.dorbelia.library.R;

public final class StyleableAttrs {
  public static final int[] loanProgressView = R.styleable.LoanProgressView;
}
