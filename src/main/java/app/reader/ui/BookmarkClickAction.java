/*
 * Passes a fixed bookmark to an optional click callback when invoked, and always returns
 * Unit.INSTANCE.
 */
package app.reader.ui;

import com.dorbelia.core.models.BookmarkV2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookmarkClickAction implements Function0 {

    public final int mode;
    public final Function1<BookmarkV2, Unit> onClick;
    public final BookmarkV2 bookmark;

    @Override
    public final Object invoke() {
        int m = this.mode;
        // Mode 0 and every other mode run the same steps. A null onClick is skipped, so invoke
        // then only returns Unit. A non-null onClick receives the bookmark captured at
        // construction.
        switch(m) {
            case 0:
                Function1<BookmarkV2, Unit> lambda = this.onClick;
                if(lambda != null) {
                    lambda.invoke(bookmark);
                }
                return Unit.INSTANCE;
            default:
                Function1<BookmarkV2, Unit> lambda2 = this.onClick;
                if(lambda2 != null) {
                    lambda2.invoke(bookmark);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode comes last in the arguments but is stored first, so callers must pass the callback
     * before the bookmark.
     */
    public BookmarkClickAction(Function1 function1, BookmarkV2 bookmarkV2, int m) {
        this.mode = m;
        this.onClick = function1;
        this.bookmark = bookmarkV2;
    }
}
