/*
 * Builds a list of pages of shelf items. Pages are filled one at a time, count pages in all, and
 * each page stops when the next item would no longer fit within totalLength. The items are then
 * split at each page end and tagged Middle. When count is positive, the result opens with an empty
 * entry tagged Start and closes with one tagged End; when count is zero or negative, those two are
 * the only entries.
 */
package app.signup;

import app.ui3.BackgroundShelfItem;
import java.util.ArrayList;
import java.util.List;

public final class PageStackBuilder implements kotlin.jvm.functions.Function0<Object> {
    public final int count;
    public final float itemSize;
    public final float totalLength;
    public final float spacing;

    /**
     * The three float parameters come first, so swapping itemSize, totalLength or spacing still
     * compiles. count comes last.
     */
    public PageStackBuilder(float itemSize, float totalLength, float spacing, int count) {
        this.count = count;
        this.itemSize = itemSize;
        this.totalLength = totalLength;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke() {
        kotlin.collections.EmptyList placeholder = kotlin.collections.EmptyList.INSTANCE;
        List pagerItems;
        if (this.count > 0) {
            // The 14 forms repeat in this fixed cycle, and formIndex % forms.size() returns to the
            // first form after the fourteenth.
            List forms = kotlin.collections.CollectionsKt.listOf(new ShelfItemForm[]{ShelfItemForm.Form3, ShelfItemForm.Form4, ShelfItemForm.Form3, ShelfItemForm.Form2, ShelfItemForm.Form5, ShelfItemForm.Form3, ShelfItemForm.Form4, ShelfItemForm.Form3, ShelfItemForm.Form3, ShelfItemForm.Form2, ShelfItemForm.Form3, ShelfItemForm.Form2, ShelfItemForm.Form6, ShelfItemForm.Form1});
            int count = this.count;
            // formIndex is shared by all pages and advances only when an item is kept, so the form
            // that did not fit opens the next page.
            int formIndex = 0;
            ArrayList pairs = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                float offset = 0.0F;
                // Example with totalLength 100, spacing 10 and each secondaryHeight 30: at offset
                // 0 the check gives 40 and the item fits; at 40 it gives 80 and fits; at 80 it
                // gives 120 and does not. Each page therefore holds two items. If totalLength is 0
                // or less the loop never runs and the page adds nothing.
                while (this.totalLength > offset) {
                    BackgroundShelfItem item = new BackgroundShelfItem((ShelfItemForm) forms.get(formIndex % forms.size()), this.itemSize);
                    // A kept item always leaves offset below totalLength, so once the loop has
                    // started this break is the only way it ends.
                    if (this.totalLength <= offset + this.spacing + item.secondaryHeight) {
                        // The item does not fit: the previous one closes this page
                        if (!pairs.isEmpty()) {
                            // If even the first item of a page fails, the last pair belongs to the
                            // previous page and is marked again. The new page then stays empty and
                            // produces no entry.
                            pairs.set(pairs.size() - 1, new kotlin.Pair(((kotlin.Pair) kotlin.collections.CollectionsKt.last(pairs)).getFirst(), Boolean.TRUE));
                        }
                        break;
                    }
                    pairs.add(new kotlin.Pair(item, Boolean.FALSE));
                    offset += item.secondaryHeight + this.spacing;
                    formIndex++;
                }
            }
            if (!pairs.isEmpty()) {
                pairs.set(pairs.size() - 1, new kotlin.Pair(((kotlin.Pair) kotlin.collections.CollectionsKt.last(pairs)).getFirst(), Boolean.TRUE));
            }
            // Group into pages split at the last index of each page
            ArrayList pages = new ArrayList<>();
            int start = 0;
            int idx = 0;
            for (Object obj : pairs) {
                int index = idx + 1;
                List pageItems = null;
                // Reached only if idx wraps past Integer.MAX_VALUE, in which case it throws.
                if (idx < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                boolean isLast = (Boolean) ((kotlin.Pair) obj).getSecond();
                if (isLast) {
                    // The item list is rebuilt from all pairs at every page end, and pageItems is
                    // a subList view over that fresh copy.
                    ArrayList itemsOnly = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
                    for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) pairs) {
                        itemsOnly.add((BackgroundShelfItem) pair.getFirst());
                    }
                    // Example: end flags F,F,T,F,T give pages of indexes 0..2 and then 3..4, with
                    // start moving from 0 to 3 to 5.
                    pageItems = itemsOnly.subList(start, index);
                    start = index;
                }
                if (pageItems != null) {
                    pages.add(pageItems);
                }
                idx = index;
            }
            ArrayList all = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pages, 10));
            for (List page : (ArrayList<List>) pages) {
                all.add(new kotlin.Pair(page, PagePosition.Middle));
            }
            // The Start and End entries both use the same EmptyList instance as their item list.
            // This path returns a mutable list.
            List result = kotlin.collections.CollectionsKt.mutableListOf(new kotlin.Pair[]{new kotlin.Pair(placeholder, PagePosition.Start)});
            result.addAll(all);
            result.add(new kotlin.Pair(placeholder, PagePosition.End));
            pagerItems = result;
        } else {
            // With count zero or negative, only the two placeholder entries are returned, in a
            // fixed list from listOf rather than a mutable one.
            pagerItems = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair(placeholder, PagePosition.Start), new kotlin.Pair(placeholder, PagePosition.End)});
        }
        return pagerItems;
    }
}
