/*
 * Lays out a vertical list of five fixed shelves (reservations, my list, reading now, opened books
 * and history), each row holding its own horizontal RecyclerView driven by a per-shelf inner
 * adapter. The screen pushes data through the set* methods, which store each list in a field and
 * forward it to the cached row holder when that holder exists. Holders are created in
 * onCreateViewHolder, but their inner adapters are built only in bind(), which runs from
 * onViewAttachedToWindow. Until then, forwarded data lives only in the outer fields and is picked
 * up by bind(). The shared historyDisabled flag decides, for the my-list, opened-books and history
 * shelves, whether their empty text and the history-disabled button appear.
 */
package com.dorbelia.library.myBooks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.core.utils.CoverUrlBuilder
import app.modules.core.views.setClickHandler
import app.modules.library.ViewIds
import app.modules.library.text.turnedHistoryOffText
import com.dorbelia.core.models.Bookmark
import com.dorbelia.core.models.OpenedBook
import com.dorbelia.library.R
import com.dorbelia.library.common.ReadingNowBooksShelfAdapter
import com.dorbelia.library.models.AudioBookmark
import com.dorbelia.library.models.HistoryBook
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.MyListBook
import com.dorbelia.library.models.ReservationBook

/**
 * Click and removal callbacks are handed unchanged to the inner shelf adapters, and the list
 * parameters seed the stored data before any setter runs. The timestamp is not shown anywhere in
 * this class; it is forwarded to the my-list adapter's setReadingSpeed and the reading-now
 * adapter's setWordsPerMinute.
 */
class MyBooksShelvesAdapter(
        private val context: Context,
        private val bookClickHandler: (LoanCheckout, Bookmark?) -> Unit,
        private val deleteLoanHandler: (LoanCheckout, View) -> Unit,
        private val showElriDexForIsbn: (isbn: String) -> Unit,
        private val openedBookHandler: (OpenedBook) -> Unit,
        private val removeOpenedBookHandler: (OpenedBook) -> Unit,
        private val handleHistoryDisabledClick: () -> Unit,
        private val inflater: LayoutInflater = LayoutInflater.from(context),
        private var reservations: List<ReservationBook> = listOf(),
        private var myList: List<MyListBook> = listOf(),
        private var loans: List<LoanCheckout> = listOf(),
        private var bookmarks: List<Bookmark> = listOf(),
        private var audioBookmarks: List<AudioBookmark> = listOf(),
        private var openedBooks: List<OpenedBook> = listOf(),
        private var history: List<HistoryBook> = listOf(),
        private var timestamp: Long = 200L,
        private val removeMyListBookHandler: (MyListBook) -> Unit,
        private val removeReservationHandler: (ReservationBook) -> Unit,
        private val coverUtil: CoverUrlBuilder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed row count with exactly one row per shelf, so positions 0 to 4 each map to a single
     * view type.
     */
    private var itemCount = 5
    /**
     * View type values equal the row positions they belong to, which onBindViewHolder relies on
     * when it compares a position with these constants.
     */
    private var reservationsViewType = 0
    private val myListViewType = 1
    private val readingNowViewType = 2
    private val openedBooksViewType = 3
    private val historyViewType = 4

    /**
     * Last holder created for each shelf; the set* methods and onBindViewHolder update these
     * cached holders instead of looking rows up. Each stays null until the first
     * onCreateViewHolder for its type.
     */
    private var readingNowHolder: MyBooksShelvesAdapter.ReadingNowShelfViewHolder? = null
    private var myListHolder: MyBooksShelvesAdapter.MyListShelfViewHolder? = null
    private var reservationsHolder: MyBooksShelvesAdapter.ReservationsShelfViewHolder? = null
    private var openedBooksHolder: MyBooksShelvesAdapter.OpenedBooksShelfViewHolder? = null
    private var historyHolder: MyBooksShelvesAdapter.HistoryShelfViewHolder? = null
    /**
     * Kept so an opened-books adapter built later in bind() starts with the current map.
     */
    private var bookmarksByIsbn: Map<String, Bookmark> = emptyMap()
    /**
     * Starts true, so the three history-aware shelves show their empty text for empty lists until
     * the flag is changed.
     */
    private var historyDisabled = true

    /**
     * Unlike the other list setters, this one also calls notifyDataSetChanged, so all five rows
     * are rebound and onBindViewHolder re-sends every stored list.
     */
    fun setAudioBookmarks(audioBookmarks: List<AudioBookmark>) {
        this.audioBookmarks = audioBookmarks
        readingNowHolder?.setAudioBookmarks(audioBookmarks)
        notifyDataSetChanged()
    }

    /**
     * There is no notify here; the map reaches the opened-books adapter only through the cached
     * holder, or through the constructor when bind() first builds that adapter.
     */
    fun setBookmarksByIsbn(bookmarks: Map<String, Bookmark>) {
        this.bookmarksByIsbn = bookmarks
        openedBooksHolder?.setBookmarksByIsbn(bookmarks)
    }

    fun setBookmarks(bookmarks: List<Bookmark>) {
        this.bookmarks = bookmarks
        readingNowHolder?.setBookmarks(bookmarks)
    }

    /**
     * Rebinding all rows matters because onBindViewHolder then calls the shelf setters, which
     * recompute the empty-text visibility from this flag; the history-disabled button itself is
     * refreshed only in bind().
     */
    fun setHistoryDisabled(disabled: Boolean) {
        this.historyDisabled = disabled
        this.notifyDataSetChanged()
    }

    /**
     * Shared by the my-list, opened-books and history rows; the button is looked up through ?.let,
     * so a row layout without it is skipped. Visibility is the inverse of the flag: true gives
     * GONE and false gives VISIBLE.
     */
    fun bindHistoryDisabledButton(itemView: View) {
        itemView.findViewById<Button>(R.id.shelfHistoryDisabledBtn)?.let { button ->
            button.visibility =
                when (historyDisabled) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            button.setClickHandler { handleHistoryDisabledClick() }
            button.text = context.turnedHistoryOffText()
        }
    }

    fun setHistory(history: List<HistoryBook>) {
        this.history = history
        historyHolder?.setHistory(history)
    }

    fun setLoans(loans: List<LoanCheckout>) {
        this.loans = loans
        readingNowHolder?.setLoans(loans)
    }

    fun setMyList(myList: List<MyListBook>) {
        this.myList = myList
        myListHolder?.setMyList(myList)
    }

    fun setOpenedBooks(openedBooks: List<OpenedBook>) {
        this.openedBooks = openedBooks
        openedBooksHolder?.setOpenedBooks(openedBooks)
    }

    fun setReservations(reservations: List<ReservationBook>) {
        this.reservations = reservations
        reservationsHolder?.setReservations(reservations)
    }


    /**
     * Only the reading-now and my-list shelves take this value; storing it lets holders created or
     * rebound later receive it too.
     */
    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
        readingNowHolder?.setTimestamp(timestamp)
        myListHolder?.setTimestamp(timestamp)
    }

    override fun getItemCount(): Int = itemCount

    /**
     * Every position past 3 falls to history; with itemCount fixed at 5, that is only position 4.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> this.reservationsViewType
        1 -> this.myListViewType
        2 -> this.readingNowViewType
        3 -> this.openedBooksViewType
        else -> this.historyViewType
    }

    /**
     * The position and type checks only choose which shelf to refresh; the update goes to the
     * cached holder field, not to the holder argument, and the two are the same object while each
     * shelf has one row. For example, position 2 with a ReadingNowShelfViewHolder re-sends loans,
     * bookmarks, audio bookmarks and the timestamp.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == reservationsViewType && holder is ReservationsShelfViewHolder) {
            reservationsHolder?.setReservations(reservations)
        } else if (position == readingNowViewType && holder is MyBooksShelvesAdapter.ReadingNowShelfViewHolder) {
            readingNowHolder?.setLoans(loans)
            readingNowHolder?.setBookmarks(bookmarks)
            readingNowHolder?.setAudioBookmarks(audioBookmarks)
            readingNowHolder?.setTimestamp(timestamp)
        } else if (position == myListViewType && holder is MyBooksShelvesAdapter.MyListShelfViewHolder) {
            myListHolder?.setMyList(myList)
            myListHolder?.setTimestamp(timestamp)
        } else if (position == openedBooksViewType && holder is MyBooksShelvesAdapter.OpenedBooksShelfViewHolder) {
            openedBooksHolder?.setOpenedBooks(openedBooks)
        } else if (position == historyViewType && holder is HistoryShelfViewHolder) {
            historyHolder?.setHistory(history)
        }
    }

    /**
     * Each branch caches the new holder and forwards the stored data. The inner adapters are still
     * null at this point, so most forwarded calls do nothing yet, and the data is applied when
     * bind() runs on attach.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            reservationsViewType -> {
                val view = inflater.inflate(R.layout.item_reservation_shelf, parent, false)
                val newReservationsHolder = ReservationsShelfViewHolder(view)
                reservationsHolder = newReservationsHolder
                newReservationsHolder.setReservations(reservations)
                return newReservationsHolder
            }
            myListViewType -> {
                val view = inflater.inflate(R.layout.item_mylist_shelf, parent, false)
                val newMyListHolder = MyListShelfViewHolder(view)
                myListHolder = newMyListHolder
                newMyListHolder.setMyList(myList)
                newMyListHolder.setTimestamp(timestamp)
                return newMyListHolder
            }
            readingNowViewType -> {
                val view = inflater.inflate(R.layout.item_readingnow_shelf, parent, false)
                val newReadingNowHolder = ReadingNowShelfViewHolder(view)
                readingNowHolder = newReadingNowHolder
                newReadingNowHolder.setLoans(loans)
                newReadingNowHolder.setBookmarks(bookmarks)
                newReadingNowHolder.setAudioBookmarks(audioBookmarks)
                newReadingNowHolder.setTimestamp(timestamp)
                return newReadingNowHolder
            }
            openedBooksViewType -> {
                val view = inflater.inflate(R.layout.item_opened_books_shelf, parent, false)
                val newOpenedBooksHolder = OpenedBooksShelfViewHolder(view)
                // Unlike the other branches, setOpenedBooks runs before the holder is cached, and
                // it updates the empty text even without an inner adapter.
                newOpenedBooksHolder.setOpenedBooks(openedBooks)
                openedBooksHolder = newOpenedBooksHolder
                return newOpenedBooksHolder
            }
            else -> {
                val view = inflater.inflate(R.layout.item_history_shelf, parent, false)
                val newHistoryHolder = HistoryShelfViewHolder(view)
                this.historyHolder = newHistoryHolder
                newHistoryHolder.setHistory(history)
                return newHistoryHolder
            }
        }
    }

    // Each shelf builds its inner adapter once it is attached.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bind() runs on every attach, so it must tolerate repeats: each shelf builds its inner
        // adapter only while it is null, and afterwards only refreshes data and visibility.
        when (holder) {
            is ReservationsShelfViewHolder -> holder.bind()
            is ReadingNowShelfViewHolder -> holder.bind()
            is MyListShelfViewHolder -> holder.bind()
            is OpenedBooksShelfViewHolder -> holder.bind()
            is HistoryShelfViewHolder -> holder.bind()
        }
    }

    /**
     * Row for reservations; its inner adapter lives as long as the holder, so a later attach of
     * the same holder reuses it.
     */
    inner class ReservationsShelfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reservationsAdapter: MyReservationsBooksShelfAdapter? = null
        fun bind() {
            // Building only once keeps the same inner adapter and layout manager across repeated
            // attaches.
            if (reservationsAdapter == null) {
                reservationsAdapter = MyReservationsBooksShelfAdapter(
                        itemView.context,
                        showElriDexForIsbn,
                        removeReservationHandler)

                itemView.findViewById<RecyclerView>(ViewIds.reservationsRecyclerView).also { recyclerView ->
                    recyclerView.adapter = reservationsAdapter
                    // Each inner shelf scrolls horizontally inside the vertical outer list.
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    recyclerView.setHasFixedSize(true)
                }
            }
            reservationsAdapter?.let { adapter ->
                adapter.setReservations(reservations)
            }
            // The empty text reads the outer field, so it reflects the latest list even if a
            // setter ran before the adapter existed.
            itemView.findViewById<TextView>(ViewIds.reservationsEmptyTextView).apply {
                visibility = when {
                    reservations.isNotEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }

        /**
         * Before bind() has built the adapter this does nothing, including the empty-text update;
         * bind() applies the stored list later.
         */
        fun setReservations(reservations: List<ReservationBook>) {
            reservationsAdapter?.let { adapter ->
                adapter.setReservations(reservations)
                itemView.findViewById<TextView>(ViewIds.reservationsEmptyTextView).apply {
                    visibility = when {
                        reservations.isEmpty() -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }

    /**
     * My-list row; besides the list it receives the timestamp through setReadingSpeed and hosts
     * the history-disabled button.
     */
    inner class MyListShelfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var myListAdapter: MyListBooksShelfAdapter? = null
        fun bind() {
            if (myListAdapter == null) {
                myListAdapter = MyListBooksShelfAdapter(
                        itemView.context,
                        showElriDexForIsbn,
                        removeMyListBookHandler)

                itemView.findViewById<RecyclerView>(ViewIds.mylistRecyclerView).also { recyclerView ->
                    recyclerView.adapter = null
                    recyclerView.adapter = myListAdapter
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    recyclerView.setHasFixedSize(true)
                }
            }
            myListAdapter?.let { adapter ->
                adapter.setMyListBooks(myList)
                adapter.setReadingSpeed(timestamp)
            }
            itemView.findViewById<TextView>(ViewIds.mylistEmptyTextView).apply {
                visibility = when {
                    // Worked case: an empty list with historyDisabled true shows the text, and the
                    // same empty list with historyDisabled false hides it.
                    myList.isNotEmpty() || !historyDisabled -> View.GONE
                    else -> View.VISIBLE
                }
            }
            bindHistoryDisabledButton(itemView)
        }

        /**
         * Uses the same rule as bind(), written as its negation: the text is visible only when the
         * list is empty and history is disabled, and only once the adapter exists.
         */
        fun setMyList(myList: List<MyListBook>) {
            myListAdapter?.let { adapter ->
                adapter.setMyListBooks(myList)
                itemView.findViewById<TextView>(ViewIds.mylistEmptyTextView).apply {
                    visibility = when {
                        myList.isEmpty() && historyDisabled -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }

        fun setTimestamp(timestamp: Long) {
            myListAdapter?.setReadingSpeed(timestamp)
        }
    }

    /**
     * Reading-now row; its inner adapter gets loans, both bookmark lists and the timestamp, and
     * its empty text depends on loans alone, not on historyDisabled.
     */
    inner class ReadingNowShelfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var readingNowAdapter: ReadingNowBooksShelfAdapter? = null
        fun bind() {
            if (readingNowAdapter == null) {
                readingNowAdapter = ReadingNowBooksShelfAdapter(
                        itemView.context,
                        bookClickHandler,
                        deleteLoanHandler)

                itemView.findViewById<RecyclerView>(ViewIds.readingNowRecyclerView).also { recyclerView ->
                    recyclerView.adapter = null
                    recyclerView.adapter = readingNowAdapter
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    recyclerView.setHasFixedSize(true)
                }
            }
            readingNowAdapter?.let { adapter ->
                adapter.setLoans(loans)
                adapter.setBookmarks(bookmarks)
                adapter.setAudioBookmarks(audioBookmarks)
                adapter.setWordsPerMinute(timestamp)
            }
            itemView.findViewById<TextView>(ViewIds.readingNowEmptyTextView).apply {
                visibility = when {
                    loans.isEmpty() -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

        /**
         * The bookmark setters leave the empty text alone because only loans decide it.
         */
        fun setAudioBookmarks(list: List<AudioBookmark>) {
            readingNowAdapter?.setAudioBookmarks(list)
        }

        fun setBookmarks(list: List<Bookmark>) {
            readingNowAdapter?.setBookmarks(list)
        }

        /**
         * As with reservations, the empty text changes only after bind() has created the adapter.
         */
        fun setLoans(loans: List<LoanCheckout>) {
            readingNowAdapter?.let { adapter ->
                adapter.setLoans(loans)
                itemView.findViewById<TextView>(ViewIds.readingNowEmptyTextView).apply {
                    visibility = when {
                        loans.isEmpty() -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }

        fun setTimestamp(timestamp: Long) {
            readingNowAdapter?.setWordsPerMinute(timestamp)
        }
    }


    /**
     * Opened-books row; its adapter is constructed with the current lists, and bind() still calls
     * setOpenedBooks on every attach.
     */
    inner class OpenedBooksShelfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var openedBooksAdapter: OpenedBooksShelfAdapter? = null
        fun bind() {
            if (openedBooksAdapter == null) {
                // Receives the openedBooks list and bookmarksByIsbn map as they are at build time;
                // later changes arrive through setOpenedBooks and setBookmarksByIsbn.
                openedBooksAdapter = OpenedBooksShelfAdapter(
                        itemView.context,
                        openedBookHandler,
                        removeOpenedBookHandler,
                        openedBooks,
                        bookmarksByIsbn,
                        coverUtil)

                itemView.findViewById<RecyclerView>(ViewIds.openedBooksRecyclerView).also { recyclerView ->
                    recyclerView.adapter = openedBooksAdapter
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    recyclerView.setHasFixedSize(true)
                }
            }
            openedBooksAdapter?.let { adapter ->
                adapter.setOpenedBooks(openedBooks)
            }
            itemView.findViewById<TextView>(ViewIds.openedBooksShelfEmptyTextView).apply {
                visibility = when {
                    openedBooks.isNotEmpty() || !historyDisabled -> View.GONE
                    else -> View.VISIBLE
                }
            }
            bindHistoryDisabledButton(itemView)
        }

        fun setBookmarksByIsbn(bookmarks: Map<String, Bookmark>) {
            openedBooksAdapter?.setBookmarks(bookmarks)
        }

        /**
         * Unlike the other shelf setters, this one updates the empty text even while the adapter
         * is still null.
         */
        fun setOpenedBooks(openedBooks: List<OpenedBook>) {
            openedBooksAdapter?.let { adapter ->
                adapter.setOpenedBooks(openedBooks)
            }
            itemView.findViewById<TextView>(ViewIds.openedBooksShelfEmptyTextView).apply {
                visibility = when {
                    openedBooks.isEmpty() && historyDisabled -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    /**
     * History row; its adapter only needs the ISBN callback, and its empty-text rule matches the
     * my-list and opened-books shelves.
     */
    inner class HistoryShelfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var historyAdapter: HistoryBooksShelfAdapter? = null

        fun bind() {
            if (historyAdapter == null) {
                historyAdapter = HistoryBooksShelfAdapter(
                        itemView.context,
                        showElriDexForIsbn)

                itemView.findViewById<RecyclerView>(ViewIds.historyRecyclerView).also { recyclerView ->
                    recyclerView.adapter = null
                    recyclerView.adapter = historyAdapter
                    recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                    recyclerView.setHasFixedSize(true)
                }
            }
            historyAdapter?.let { adapter ->
                adapter.setHistory(history)
            }
            itemView.findViewById<TextView>(ViewIds.historyEmptyTextView).apply {
                visibility = when {
                    history.isNotEmpty() || !historyDisabled -> View.GONE
                    else -> View.VISIBLE
                }
            }
            bindHistoryDisabledButton(itemView)
        }

        /**
         * Before bind() builds the adapter this changes nothing visible; the list is picked up
         * from the outer field on attach.
         */
        fun setHistory(history: List<HistoryBook>) {
            historyAdapter?.let { adapter ->
                adapter.setHistory(history)
                itemView.findViewById<TextView>(ViewIds.historyEmptyTextView).apply {
                    visibility = when {
                        history.isEmpty() && historyDisabled -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }
}
