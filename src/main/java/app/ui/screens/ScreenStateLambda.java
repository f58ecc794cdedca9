/*
 * Stores one full set of arguments for ScreenHelpers.LibraryBookItem and makes that call when
 * invoked with a D0.o and an Integer, returning kotlin.Unit.INSTANCE. No stored value is computed
 * or checked. Only the first four flag words are transformed before the call; the last two pass as
 * stored.
 */
package app.ui.screens;

import app.firebase.FirebaseProject;
import app.ui.screens2.ScreenHelpers;
import com.dorbelia.core.models.BookType;

/**
 * Captures all 34 arguments of ScreenHelpers.LibraryBookItem plus six flag words, and replays them
 * positionally. Many neighbours share a type (booleans, Strings, kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function2), so a reorder
 * compiles but passes values to the wrong parameters.
 */
public final class ScreenStateLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Q0.p_2 state;
    public final String title;
    public final String author;
    public final BookType bookType;
    /**
     * rating and, further down, progress are primitive floats, so unlike the boxed number fields
     * they cannot be null.
     */
    public final float rating;
    /**
     * Boxed fields such as publishedAt, price and pageCount, and lastReadAt and badgeCount below,
     * may hold null. They are handed on without unboxing.
     */
    public final Long publishedAt;
    public final Double price;
    public final Long pageCount;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final String coverUrl;
    public final kotlin.jvm.functions.Function2 onToggleFavorite;
    public final boolean isFavorite;
    public final boolean isRead;
    /**
     * A kotlin.Pair passed whole; no component is read here.
     */
    public final kotlin.Pair range;
    public final float progress;
    public final String summary;
    public final BookAction shelf;
    public final boolean canDownload;
    public final boolean canShare;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function2 onRate;
    public final kotlin.jvm.functions.Function2 onSave;
    public final String language;
    public final boolean isDownloaded;
    public final FirebaseProject settings;
    public final Long lastReadAt;
    public final String tag;
    public final boolean isPinned;
    public final Integer badgeCount;
    public final boolean isEnabled;
    public final boolean isVisible;
    /**
     * Six flag words follow the 34 values in both the constructor and the call; in the call they
     * come after composer.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    public final int changedFlags5;
    public final int changedFlags6;

    /**
     * Parameter order equals field order and call order. A change to LibraryBookItem's signature
     * needs the same position changed in the fields, this constructor and invoke().
     */
    public ScreenStateLambda(
            Q0.p_2 state,
            String title,
            String author,
            BookType bookType,
            float rating,
            Long publishedAt,
            Double price,
            Long pageCount,
            kotlin.jvm.functions.Function1 onOpen,
            kotlin.jvm.functions.Function1 onEdit,
            String coverUrl,
            kotlin.jvm.functions.Function2 onToggleFavorite,
            boolean isFavorite,
            boolean isRead,
            kotlin.Pair range,
            float progress,
            String summary,
            BookAction shelf,
            boolean canDownload,
            boolean canShare,
            kotlin.jvm.functions.Function1 onSelect,
            boolean isSelected,
            kotlin.jvm.functions.Function1 onDelete,
            kotlin.jvm.functions.Function2 onRate,
            kotlin.jvm.functions.Function2 onSave,
            String language,
            boolean isDownloaded,
            FirebaseProject settings,
            Long lastReadAt,
            String tag,
            boolean isPinned,
            Integer badgeCount,
            boolean isEnabled,
            boolean isVisible,
            int changedFlags,
            int changedFlags2,
            int changedFlags3,
            int changedFlags4,
            int changedFlags5,
            int changedFlags6) {
        this.state = state;
        this.title = title;
        this.author = author;
        this.bookType = bookType;
        this.rating = rating;
        this.publishedAt = publishedAt;
        this.price = price;
        this.pageCount = pageCount;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.coverUrl = coverUrl;
        this.onToggleFavorite = onToggleFavorite;
        this.isFavorite = isFavorite;
        this.isRead = isRead;
        this.range = range;
        this.progress = progress;
        this.summary = summary;
        this.shelf = shelf;
        this.canDownload = canDownload;
        this.canShare = canShare;
        this.onSelect = onSelect;
        this.isSelected = isSelected;
        this.onDelete = onDelete;
        this.onRate = onRate;
        this.onSave = onSave;
        this.language = language;
        this.isDownloaded = isDownloaded;
        this.settings = settings;
        this.lastReadAt = lastReadAt;
        this.tag = tag;
        this.isPinned = isPinned;
        this.badgeCount = badgeCount;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.changedFlags5 = changedFlags5;
        this.changedFlags6 = changedFlags6;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        kotlin.Unit unit;

        // The next line casts o2 to Integer and discards it. A non-Integer fails with
        // ClassCastException and null with NullPointerException, both before the call.
        D0.o composer = (D0.o) o1;
        ((Integer) o2).getClass();

        // Only the first word has its lowest bit forced on; for example, changedFlags 8 becomes 9
        // and 9 stays 9. Words two to four reach D0.d_2.c0 as stored.
        int changed = D0.d_2.c0(changedFlags | 1);
        int changed2 = D0.d_2.c0(changedFlags2);
        int changed3 = D0.d_2.c0(changedFlags3);
        int changed4 = D0.d_2.c0(changedFlags4);
        // changedFlags5 and changedFlags6 bypass D0.d_2.c0 and are copied to locals unchanged.
        int changed5 = changedFlags5;
        int changed6 = changedFlags6;

        // composer is the 35th argument, placed after isVisible and before the six flag words.
        ScreenHelpers.LibraryBookItem(
                state,
                title,
                author,
                bookType,
                rating,
                publishedAt,
                price,
                pageCount,
                onOpen,
                onEdit,
                coverUrl,
                onToggleFavorite,
                isFavorite,
                isRead,
                range,
                progress,
                summary,
                shelf,
                canDownload,
                canShare,
                onSelect,
                isSelected,
                onDelete,
                onRate,
                onSave,
                language,
                isDownloaded,
                settings,
                lastReadAt,
                tag,
                isPinned,
                badgeCount,
                isEnabled,
                isVisible,
                composer,
                changed,
                changed2,
                changed3,
                changed4,
                changed5,
                changed6);

        unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
