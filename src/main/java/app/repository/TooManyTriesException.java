/*
 * A Throwable with the fixed message "Too many tries" that carries the given Instant as retryAt.
 */
package app.repository;

import org.joda.time.Instant;

public final class TooManyTriesException extends Throwable {
    public final Instant retryAt;

    public TooManyTriesException(Instant instant) {
        super("Too many tries");
        this.retryAt = instant;
    }
}
