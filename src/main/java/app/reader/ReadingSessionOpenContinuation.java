/*
 * Keeps the state of ReaderViewModel.loadEpubPublication while it is paused. The file name, URI
 * string, session options, data source and callback carry across the pause.
 */
package app.reader;

public final class ReadingSessionOpenContinuation extends continuations.BaseContinuation {
    public String fileName;
    public String uriString;
    public com.colibrio.readingsystem.base.ReadingSessionOptions options;
    public java.lang.Object result;
    public kotlin.jvm.functions.Function1 callback;
    public com.colibrio.core.io.RandomAccessDataSource dataSource;
    public int label;
    public app.reader.ReaderViewModel viewModel;
    public final app.reader.ReaderViewModel owner;

    public ReadingSessionOpenContinuation(app.reader.ReaderViewModel owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Sets the top bit of label and keeps the step bits. It then re-enters the load with three
        // nulls and this frame, so the saved fields supply the real inputs.
        return owner.loadEpubPublication(null, null, null, this);
    }
}
