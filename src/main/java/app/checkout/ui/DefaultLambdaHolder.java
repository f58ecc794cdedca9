/*
 * Holds one shared ComposableLambda, built once in the static initializer around
 * ReaderButtonLabel.INSTANCE under a fixed key.
 */
package app.checkout.ui;

import compose.ComposableLambda;

public abstract class DefaultLambdaHolder {
    public static final ComposableLambda defaultLambda;

    static {
        ReaderButtonLabel readerButtonLabel = ReaderButtonLabel.INSTANCE;
        defaultLambda = new ComposableLambda(-330437157, readerButtonLabel, false);
    }
}
