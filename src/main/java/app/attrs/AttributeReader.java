/*
 * Keeps a style id and error and warning flags; configure lets a caller fill an AttributeBuilder
 * and copies its error and warning results back.
 */
package app.attrs;

import kotlin.jvm.functions.Function1;

public final class AttributeReader {
    public final BookNavGraph params;
    public int styleId;
    public boolean hasError;
    public boolean enabled;
    public String label;
    public boolean hasWarning;
    public boolean visible;

    public AttributeReader() {
        // Every id on the params graph starts at -1, and so does styleId.
        BookNavGraph instance = new BookNavGraph();
        instance.enabledId = -1;
        instance.labelId = -1;
        instance.errorId = -1;
        instance.warningId = -1;
        instance.hintId = -1;
        this.params = instance;
        this.styleId = -1;
    }

    public final void configure(int styleId, Function1 block) {
        this.styleId = styleId;
        // hasError is cleared before the block runs; enabled, label and visible are never touched
        // here.
        this.hasError = false;
        AttributeBuilder builder = new AttributeBuilder();
        block.invoke(builder);
        this.hasError = builder.hasError;
        this.hasWarning = builder.hasWarning;
    }
}
