/*
 * ViewPager whose swipes can be turned off or limited to one horizontal direction. Both touch
 * entry points ask isSwipeAllowed first and return false when it refuses; otherwise normal
 * ViewPager handling runs. startX is set on ACTION_DOWN and compared on each ACTION_MOVE.
 */
package com.dorbelia.library.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class LockableViewPager extends ViewPager {

    public SwipeDirection allowedSwipeDirection = SwipeDirection.None;
    public float startX;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isSwipeAllowed(MotionEvent event) {

        if (allowedSwipeDirection == SwipeDirection.All)
            return true;

        if (allowedSwipeDirection == SwipeDirection.None)
            return false;

        // Only Left and Right reach this point, because All and None have already returned.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - startX;
                // With Right, a move to a larger x is refused: startX 100 and x 130 give diffX 30
                // and false. With Left, a smaller x is refused; zero difference passes.
                if (diffX > 0 && allowedSwipeDirection == SwipeDirection.Right) {
                    return false;
                } else if (diffX < 0 && allowedSwipeDirection == SwipeDirection.Left)
                    return false;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Other actions, such as ACTION_UP, are let through.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.isSwipeAllowed(event)) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isSwipeAllowed(event)) {
            return super.onTouchEvent(event);
        } else return false;
    }

    public final void setAllowedSwipeDirection(SwipeDirection direction) {
        allowedSwipeDirection = direction;
    }

}
