package app.dorbelia.prefs;

import com.dorbelia.core.models.EbookDownloadStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes each received {@link EbookDownloadStatus} on to its target.
 */
public final class EbookStatusSink implements Function1 {

    public final int kind;
    public final Rb.j_2 target;

    public EbookStatusSink(Rb.j_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object status) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        EbookDownloadStatus ebookDownloadStatus = (EbookDownloadStatus) status;
        Rb.j_2 target = this.target;
        switch (i) {
            case 0:
                target.d(ebookDownloadStatus);
                return unit;
            default:
                target.d(ebookDownloadStatus);
                return unit;
        }
    }
}
