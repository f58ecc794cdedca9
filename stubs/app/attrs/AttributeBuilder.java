// Stand-in for navigation's PopUpToBuilder under the renamed name app.attrs.AttributeBuilder: the inclusive (hasError) and
// saveState (hasWarning) flags that AttributeReader's block sets.
package app.attrs;

public final class AttributeBuilder {
    public boolean hasError;
    public boolean hasWarning;
}
