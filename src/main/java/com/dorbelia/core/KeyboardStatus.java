/*
 * Two keyboard states, open or closed, with no other data attached.
 */
package com.dorbelia.core;

public enum KeyboardStatus {
    OPEN, CLOSED
}
