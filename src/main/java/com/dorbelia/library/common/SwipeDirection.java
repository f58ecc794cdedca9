/*
 * Swipe permissions for LockableViewPager: all, none, or one horizontal direction.
 */
package com.dorbelia.library.common;

public enum SwipeDirection {
    All, Left, Right, None
}
