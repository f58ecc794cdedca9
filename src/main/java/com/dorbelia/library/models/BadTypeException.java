/*
 * Checked exception that keeps its message string and returns it unchanged from getMessage.
 */
package com.dorbelia.library.models;

public final class BadTypeException extends Exception {
    private final String message;

    public BadTypeException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
