/*
 * A touch listener for the reading view. While scrolling is not locked, it records where a press
 * starts and counts the move events that follow. On the third move, if eventY minus the down Y is
 * below touchSlop, it calls requestDisallowInterceptTouchEvent(true) on the reading system's web
 * view. Every event then goes to v.onTouchEvent. When scrollLocked is true, each event is consumed
 * by returning true and nothing else runs.
 */
package app.reader.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.colibrio.readingsystem.base.ColibrioReadingSystemView;

public final class ScrollInterceptTouchListener implements View.OnTouchListener {
    public final boolean scrollLocked;
    public final float touchSlop;
    public final ColibrioReadingSystemView readingView;
    /**
     * Holds the Y of the last ACTION_DOWN; ACTION_UP sets it back to 0.
     */
    public final D0.a0_2 touchDownY;
    /**
     * Counts move events since the last ACTION_DOWN and is reset only there.
     */
    public final D0.a0_2 moveCount;

    public ScrollInterceptTouchListener(boolean scrollLocked, float touchSlop,
                                        ColibrioReadingSystemView readingView, D0.a0_2 touchDownY,
                                        D0.a0_2 moveCount) {
        super();
        this.scrollLocked = scrollLocked;
        this.touchSlop = touchSlop;
        this.readingView = readingView;
        this.touchDownY = touchDownY;
        this.moveCount = moveCount;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!scrollLocked) {
            switch (event.getAction()) {
                case 0:
                    touchDownY.setValue(event.getY());
                    // Resetting the count on each down makes the third-move check count from the
                    // start of the current gesture.
                    moveCount.setValue(0);
                    break;
                case 1:
                    // The count is not reset on up, so it keeps rising and cannot equal 3 again
                    // until the next down. Any other action, such as cancel (3), changes neither
                    // value.
                    touchDownY.setValue(0.0f);
                    break;
                case 2:
                    moveCount.setValue(((Number) moveCount.getValue()).intValue() + 1);
                    // On the third move event, keep the web view's parent from stealing the gesture
                    if (((Number) moveCount.getValue()).intValue() == 3) {
                        float eventY = event.getY();
                        float downY = ((Number) touchDownY.getValue()).floatValue();
                        // Example: down at y=100, third move at y=105, slop 8: 5 < 8, so
                        // interception is disallowed. At y=120 the difference is 20 ≥ 8, and
                        // nothing is requested. Upward moves give a negative difference, which
                        // falls below any positive slop.
                        if (eventY - downY < touchSlop) {
                            final ViewGroup webView = readingView.getWebView();
                            // getWebView can return null, and in that case the request is skipped.
                            if (webView != null) {
                                webView.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
            // The listener's result is whatever the view's own onTouchEvent returns.
            return v.onTouchEvent(event);
        }
        // Returns true without calling v.onTouchEvent, so the view's own touch handling never runs
        // while scrolling is locked.
        return true;
    }
}
