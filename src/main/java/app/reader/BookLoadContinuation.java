/*
 * Keeps the state of the static ReaderViewModel.checkAudioBookAccess while it is paused. The book,
 * its entries and the forceCheck flag carry across the pause.
 */
package app.reader;

import com.dorbelia.core.models.BaseBook;

import java.util.List;

public final class BookLoadContinuation extends continuations.BaseContinuation {
    public List entries;
    public boolean forceCheck;
    public java.lang.Object result;
    public int label;
    public BaseBook book;
    public app.reader.ReaderViewModel viewModel;
    public final app.reader.ReaderViewModel owner;

    public BookLoadContinuation(app.reader.ReaderViewModel owner, continuations.BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Calls the static form with owner as receiver and false and null in place of the real
        // arguments. Those values must therefore come from the fields set before the pause.
        return app.reader.ReaderViewModel.checkAudioBookAccess(owner, false, null, this);
    }
}
