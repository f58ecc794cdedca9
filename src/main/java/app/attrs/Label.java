/*
 * Runtime-retained annotation carrying one string value, readable through reflection.
 */
package app.attrs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value();
}
