/*
 * Adapts a Kotlin one-argument callback to an RxJava emitter. Each value passed to invoke is cast
 * to EbookDownloadStatus and pushed to the emitter with onNext, and Unit goes back to the caller.
 */
package app.dorbelia.prefs;

import com.dorbelia.core.models.EbookDownloadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes each received {@link EbookDownloadStatus} on to its target.
 */
public final class EbookStatusSink implements Function1 {

    public final int kind;
    public final io.reactivex.rxjava3.core.ObservableEmitter target;

    public EbookStatusSink(io.reactivex.rxjava3.core.ObservableEmitter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object status) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EbookDownloadStatus ebookDownloadStatus = (EbookDownloadStatus) status;
        io.reactivex.rxjava3.core.ObservableEmitter target = this.target;
        // Both branches forward the status the same way, so kind does not change the outcome. A
        // non-EbookDownloadStatus argument has already failed the cast above.
        switch (i) {
            case 0:
                target.onNext(ebookDownloadStatus);
                return unit;
            default:
                target.onNext(ebookDownloadStatus);
                return unit;
        }
    }
}
