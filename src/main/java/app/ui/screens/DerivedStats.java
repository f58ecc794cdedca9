/*
 * Each instance reads one holder and turns its current value into a derived number or list, with
 * the computation chosen by switchIndex. The branches cover averages over a list of Stat records,
 * rounding an integer up to a multiple of 10 or 100, counting list items, and turning shelf pairs
 * into a list of cover and size pairs. No value is cached, so each invoke recomputes from the
 * holder.
 */
package app.ui.screens;

import com.dorbelia.core.models.BookshelfType;
import com.dorbelia.core.models.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.library.viewmodel.ShelfSize;
import app.groups.ui.OverviewCallbacks;
import kotlin.jvm.functions.Function0;
import org.joda.time.Interval;

// Values derived from a state holder; switchIndex selects which value is computed.
public final class DerivedStats implements Function0<Object> {

    public final D0.X0_2 state;
    public final int switchIndex;

    /**
     * No validation is done here. Any switchIndex above 10 takes the default branch.
     */
    public DerivedStats(D0.X0_2 composeState, int i) {
        this.switchIndex = i;
        this.state = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float wordsPerMinutes;
        switch (this.switchIndex) {
            case 0:
                // Throws ClassCastException unless the holder contains a Number. The result is
                // boxed as a Float.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return kotlin.collections.CollectionsKt.toList((Iterable) ((Map) this.state.getValue()).values());
            // The sum runs over every Stat, but the divisor counts only entries with a nonzero
            // words-per-minute, so zero entries are left out of the average. For example, 200, 0
            // and 100 give 300 / 2 = 150. An empty list, or one with only zeros, gives 0.
            case 2:
                D0.X0_2 stats = this.state;
                wordsPerMinutes = 0.0f;
                if (!((List) stats.getValue()).isEmpty()) {
                    int totalWordsPerMinutes = 0;
                    for (Object item : (List) stats.getValue()) {
                        totalWordsPerMinutes += ((Stat) item).getWordsPerMinute();
                    }
                    float totalAverage = totalWordsPerMinutes;
                    List value = (List) stats.getValue();
                    ArrayList result = new ArrayList();
                    for (Object item : value) {
                        if (((Stat) item).getWordsPerMinute() != 0) {
                            result.add(item);
                        }
                    }
                    wordsPerMinutes = result.isEmpty() ? 0.0f : totalAverage / result.size();
                }
                return wordsPerMinutes;
            case 3:
                D0.X0_2 groupSize = this.state;
                // Rounds up to the next multiple of 10 and keeps exact multiples. For example, 37
                // gives 3 * 10 + 10 = 40, 40 stays 40 and 0 stays 0. A negative value such as -7
                // gives 0 * 10 + 10 = 10.
                int baseValue = ((Number) groupSize.getValue()).intValue() / 10;
                return ((((Number) groupSize.getValue()).intValue() % 10 != 0) ? (baseValue * 10) + 10 : ((Number) groupSize.getValue()).intValue());
            case 4:
                D0.X0_2 score = this.state;
                // Same rounding as case 3, applied to the score.
                int baseValue2 = ((Number) score.getValue()).intValue() / 10;
                return ((((Number) score.getValue()).intValue() % 10 != 0) ? (baseValue2 * 10) + 10 : ((Number) score.getValue()).intValue());
            case 5:
                D0.X0_2 lastReadPercentage = this.state;
                // Rounds up to a multiple of 100, so 250 gives 2 * 100 + 100 = 300 and 100 stays
                // 100.
                int baseValue3 = ((Number) lastReadPercentage.getValue()).intValue() / 100;
                return ((((Number) lastReadPercentage.getValue()).intValue() % 100 != 0) ? (baseValue3 * 100) + 100 : ((Number) lastReadPercentage.getValue()).intValue());
            case 6:
                D0.X0_2 valueOnly = this.state;
                wordsPerMinutes = 0.0f;
                if (!((List) valueOnly.getValue()).isEmpty()) {
                    int totalMinutes = 0;
                    for (Object item : (List) valueOnly.getValue()) {
                        Stat s = (Stat) item;
                        // Each of the four durations is truncated to whole minutes separately
                        // before summing, so 90 digital and 90 audio seconds count as 1 + 1 = 2
                        // minutes, not 3. The total is then divided by the number of all entries,
                        // including those with no time.
                        totalMinutes += (int) (s.getDigitalSeconds() / 60) + (int) (s.getAudioSeconds() / 60) + (int) (s.getPaperSeconds() / 60) + (int) (s.getListenAndReadSeconds() / 60);
                    }
                    wordsPerMinutes = (float) totalMinutes / ((List) valueOnly.getValue()).size();
                }
                return Float.valueOf(wordsPerMinutes);
            case 7:
                ArrayList options = kc.n_2.n1((List) this.state.getValue());
                // The Genre pair with an empty list is inserted at index 0, ahead of the stored
                // pairs.
                options.add(0, new kotlin.Pair(BookshelfType.Genre, kotlin.collections.EmptyList.INSTANCE));
                return options;
            case 8:
                Iterable allShelves = (List) this.state.getValue();
                ArrayList orderedBooks = new ArrayList();
                for (Object item : allShelves) {
                    kotlin.Pair pair = (kotlin.Pair) item;
                    BookshelfType type = (BookshelfType) pair.getFirst();
                    List books = (List) pair.getSecond();
                    // Only Standard shelves with at least one entry contribute, and each
                    // contributes its first entry. Other shelf types and empty lists are skipped.
                    String coverBook = type == BookshelfType.Standard ? (String) kotlin.collections.CollectionsKt.firstOrNull(books) : null;
                    if (coverBook != null) {
                        orderedBooks.add(coverBook);
                    }
                }
                ArrayList mutableList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(orderedBooks, 10));
                int index = 0;
                for (Object item : orderedBooks) {
                    String str = (String) item;
                    // index starts at 0 and goes negative only after int overflow, in which case
                    // the library helper throws.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ShelfSize size = ShelfSize.Normal;
                    // Sizes repeat every 10 covers: positions 1 and 6 are Big, 3 and 9 are
                    // Composite, and the rest are Normal. So index 13 gives Composite and index 16
                    // gives Big.
                    int slotInGroup = index % 10;
                    if (slotInGroup != 1) {
                        if (slotInGroup == 3) {
                            size = ShelfSize.Composite;
                        } else if (slotInGroup == 6) {
                            size = ShelfSize.Big;
                        } else if (slotInGroup == 9) {
                            size = ShelfSize.Composite;
                        }
                    } else {
                        size = ShelfSize.Big;
                    }
                    mutableList.add(new kotlin.Pair(str, size));
                    index += 1;
                }
                return mutableList;
            case 9:
                Interval svg = (Interval) this.state.getValue();
                // The chain starts from the interval's start, and the interval itself is also
                // captured in the MultiActionLambda3 step.
                return Dc.m_2.o0(Dc.m_2.l0(Dc.m_2.n0(Dc.m_2.i0(svg.getStart(), new OverviewCallbacks(14)), new MultiActionLambda3(svg, 24)), new OverviewCallbacks(15)));
            case 10:
                return Integer.valueOf(((List) this.state.getValue()).size());
            default:
                D0.X0_2 fdStats = this.state;
                // Lists of more than two items report one less than their size, so 3 gives 2,
                // while 2 gives 2 and 1 gives 1.
                return Integer.valueOf(((List) fdStats.getValue()).size() > 2 ? ((List) fdStats.getValue()).size() - 1 : ((List) fdStats.getValue()).size());
        }
    }
}
