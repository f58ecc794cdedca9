/*
 * Holds the paused state of ReaderSearchController.highlightSearchResults, so that method can pick
 * up where it stopped once an awaited result arrives.
 */
package app.reader;

public final class AnnotationLayerContinuation extends continuations.BaseContinuation {
    public com.colibrio.readingsystem.base.ReaderViewAnnotationLayer annotationLayer;
    public float scale;
    public java.lang.Object result;
    public int label;
    public int index;
    public final app.reader.ReaderSearchController owner;

    public AnnotationLayerContinuation(app.reader.ReaderSearchController owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps its lower bits. It then re-enters with null for the
        // first two arguments, so the resumed call has to read its values from this object.
        this.label |= Integer.MIN_VALUE;
        return owner.highlightSearchResults(null, false, this);
    }
}
