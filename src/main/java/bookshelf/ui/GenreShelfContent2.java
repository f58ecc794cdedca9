/*
 * Defers a genre shelf draw until a composer is available: invoke passes the stored shelf and
 * onClick, plus changed with bit 0 set, to one of two BookComposablesKt functions.
 */
package bookshelf.ui;

import app.ui.BookComposablesKt;
import com.dorbelia.core.models.GenreShelf;

public final class GenreShelfContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final GenreShelf shelf;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;

    /**
     * The third argument becomes changed and the fourth becomes kind; kind 0 selects
     * drawGenreShelf and any other value selects genreShelfItem.
     */
    public GenreShelfContent2(GenreShelf genreShelf, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.shelf = genreShelf;
        this.onClick = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Number) obj2).intValue();

        // The int in the second argument is not used; only the stored changed flag reaches the
        // callee.
        switch (this.kind) {
            case 0:
                BookComposablesKt.drawGenreShelf(
                        this.shelf,
                        (kotlin.jvm.functions.Function1) this.onClick,
                        composer, D0.d_2.c0(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                BookComposablesKt.genreShelfItem(
                        this.shelf,
                        (kotlin.jvm.functions.Function1) this.onClick,
                        composer,
                        D0.d_2.c0(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
