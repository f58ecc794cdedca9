/*
 * Contract for a switchable feature: a query for whether it is on, and a shutdown call.
 */
package app.core.feature;

public interface Feature {
    boolean isEnabled();

    void shutdown();
}
