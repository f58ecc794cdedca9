/*
 * Drives a vertical list with a fixed "reading now" row at position 0, an availability filter
 * toggle at position 1, and one horizontal shelf row per ShelfIndex from position 2 on. The
 * setters push new books, availability and animation duration into shelf holders that are already
 * bound, found through viewHolders keyed by shelf id. Each bound shelf subscribes to its inner
 * book adapter's visibleItems and folds them into visibleItemsSubject as (position, shelf id,
 * books) triples. visibleItems then keeps only the books of shelves that the outer
 * LinearLayoutManager reports as on screen.
 */
package com.dorbelia.library.bookShelf

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.extensions.requireValue
import com.dorbelia.library.R
import com.dorbelia.library.books.ShelfBooksAdapter
import com.dorbelia.library.common.ReadingNowBooksShelfAdapter
import com.dorbelia.library.models.ShelfBook
import com.dorbelia.library.models.ShelfIndex
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.item_readingnow_shelf.view.*
import kotlinx.android.synthetic.main.item_shelf.view.*
import kotlinx.android.synthetic.main.item_shelf_availability.view.*

class ShelvesAdapter(
    private val context: Context,
    private val onBookClick: (String) -> Unit,
    private val showAllBooks: (ShelfIndex) -> Unit,
    private var shelfIndexList: List<ShelfIndex> = emptyList(),
    private var shelfIndexBooksMap: Map<String, List<ShelfBook>> = emptyMap(),
    private var animationDuration: Long = 200L,
    private var availabilityMap: Map<String, Boolean> = emptyMap(),
    private var onlyAvailable: Boolean = false,
    private val onFilterAvailableChange: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Only stores the flag; the filter row reads it the next time bindClicks runs on attach, so a
    // toggle already on screen is not redrawn here.
    fun setOnlyAvailable(checked: Boolean) {
        this.onlyAvailable = checked
    }
    // Set while attached and cleared on detach; mapVisibleItems treats null as nothing visible.
    private var recyclerView: RecyclerView? = null
    private var disposable: Disposable? = null

    private var readingNowAdapter: ReadingNowBooksShelfAdapter? = null

    private val tag = javaClass.simpleName
    private val inflater = LayoutInflater.from(context)
    // Maps each shelf id to the holder currently bound for it; it is replaced rather than mutated
    // on every change.
    private var viewHolders = emptyMap<String, RecyclerView.ViewHolder>()
    // Starts with an empty list so the requireValue calls in onBindViewHolder always find a value.
    private val visibleItemsSubject: BehaviorSubject<List<Triple<Int, String, List<ShelfBook>>>> =
        BehaviorSubject.createDefault(emptyList())
    val visibleItems: Observable<List<ShelfBook>> =
        visibleItemsSubject.map { mapVisibleItems(it) }

    // Keeps only the books of shelves whose adapter position is currently on screen
    private fun mapVisibleItems(visibleShelves: List<Triple<Int, String, List<ShelfBook>>>): List<ShelfBook> =
        if (visibleShelves.isEmpty()) emptyList()
        else visibleShelves.map { shelfIndex ->
            val adapterPosition = shelfIndex.first
            // Example: with first visible position 2 and last 4, a triple at position 5 gives
            // false and adds no books; a null recycler or a non-linear layout manager also gives
            // false.
            val isVisible =
                (recyclerView?.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition())
                        .contains(adapterPosition)
                }
                    ?: false
            if (isVisible) shelfIndex.third else emptyList()
        }.flatten()


    // Stored for later binds and sent to every tracked holder; each holder narrows it to its own
    // unavailable books.
    fun setAvailabilityMap(map: Map<String, Boolean>) {
        this.availabilityMap = map
        viewHolders.forEach { (_, v) ->
            (v as? ShelfIndexViewHolder)?.applyUpdate(availabilityMap = map)
        }
    }

    fun updateShelfIndexList(list: List<ShelfIndex>): Observable<List<ShelfBook>> {
        // Compares the id sequences in order, so [a,b] against [b,a] resets everything, while the
        // same ids with changed titles keep the old list and trigger no rebind.
        if (list.map { it.id } != this.shelfIndexList.map { it.id }) {
            this.shelfIndexList = list
            // Old holders and visible triples refer to positions in the previous list, so both are
            // cleared before the full rebind.
            viewHolders = emptyMap()
            visibleItemsSubject.onNext(emptyList())
            notifyDataSetChanged()
        }
        // Returns the same observable whether or not the list changed.
        return visibleItems
    }

    fun setReadingNowAdapter(readingNowBooksShelfAdapter: ReadingNowBooksShelfAdapter) {
        this.readingNowAdapter = readingNowBooksShelfAdapter
    }

    // Shelves whose holder is not currently bound pick up their books from the stored map at their
    // next bind.
    fun setShelfIndexBooks(map: Map<String, List<ShelfBook>>) {
        this.shelfIndexBooksMap = map
        map.forEach { (indexId, books) ->
            (viewHolders[indexId] as? ShelfIndexViewHolder)?.applyUpdate(shelfBooks = books)
        }
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
        viewHolders.forEach { (_, v) ->
            (v as? ShelfIndexViewHolder)?.applyUpdate(timestamp = duration)
        }
    }

    // The two extra items are the fixed rows at positions 0 and 1.
    override fun getItemCount(): Int = shelfIndexList.size + 2

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShelfIndexViewHolder) {
            // Subtracts the two fixed rows: position 2 reads index 0.
            val shelfIndex = shelfIndexList[position - 2]
            val books = shelfIndexBooksMap[shelfIndex.id]
            val availability = this.availabilityMap
            holder.applyUpdate(
                shelfIndex = shelfIndex,
                shelfBooks = books,
                timestamp = animationDuration,
                availabilityMap = availability
            )
            // Drops any earlier entry that points at this recycled holder, so {"a"->h} becomes
            // {"b"->h} when h is rebound from shelf a to shelf b.
            if (viewHolders[shelfIndex.id] != holder) {
                viewHolders = viewHolders.filterValues { it != holder } + (shelfIndex.id to holder)
            }
            // Ends the previous subscription first, so a recycled holder stops writing triples for
            // the position it held before.
            holder.visibleItemsDisposable?.dispose()
            // Each emission replaces the triple already stored for this position, if any, with a
            // new one; position is the value captured at bind time.
            holder.visibleItemsDisposable = holder.bookAdapter.visibleItems.map { books ->
                (visibleItemsSubject.requireValue()
                    .firstOrNull { position == it.first }?.let { oldTriple ->
                        visibleItemsSubject.requireValue() - oldTriple
                    } ?: visibleItemsSubject.requireValue()) + Triple(position, shelfIndex.id, books)
            }.subscribe({ visibleItemsSubject.onNext(it) }, { visibleItemsSubject.onError(it) })
        }
    }

    // The type values come from getItemViewType.
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            SHELF_TYPE_READING_NOW -> ReadingNowViewHolder(
                inflater.inflate(
                    R.layout.item_readingnow_shelf,
                    parent,
                    false
                )
            )

            SHELF_TYPE_AVAILABLE -> {
                val view = inflater.inflate(R.layout.item_shelf_availability, parent, false)
                ShelfAvailabilityViewHolder(view)
            }

            else -> ShelfIndexViewHolder(
                inflater.inflate(R.layout.item_shelf, parent, false),
                timestamp = animationDuration,
                showElriDexForIsbn = onBookClick,
                showAllBooks = showAllBooks
            )
        }
    }

    // With recyclerView cleared, mapVisibleItems reports every shelf as off screen.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        disposable?.dispose()
    }

    // View contents are filled on attach; onBindViewHolder only hands state to shelf holders
    // through applyUpdate, and bind copies it into the views.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ShelfIndexViewHolder -> holder.bind()
            is ReadingNowViewHolder -> holder.bind()
            is ShelfAvailabilityViewHolder -> holder.bindClicks()
        }
    }

    // Only positions 0 and 1 are special; every other position is a shelf row.
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> SHELF_TYPE_READING_NOW
        1 -> SHELF_TYPE_AVAILABLE
        else -> SHELF_TYPE_BOOK_INDEX
    }

    inner class ReadingNowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Uses whatever adapter setReadingNowAdapter supplied; if none has been set yet, the row
         * gets a null adapter.
         */
        fun bind() {
            val recycler = itemView.rvBooks
            recycler.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recycler.setHasFixedSize(true)
            recycler.adapter = readingNowAdapter
        }
    }

    // Keeps the last applied shelf state so applyUpdate can skip values that have not changed.
    inner class ShelfIndexViewHolder(
        itemView: View,
        private var shelfIndex: ShelfIndex? = null,
        private var shelfBooks: List<ShelfBook> = emptyList(),
        private var timestamp: Long = 200L,
        showElriDexForIsbn: (isbn: String) -> Unit,
        private var showAllBooks: (ShelfIndex) -> Unit,
        private var availabilityMap: Map<String, Boolean> = emptyMap()
    ) : RecyclerView.ViewHolder(itemView) {

        val bookAdapter = ShelfBooksAdapter(itemView.context, showElriDexForIsbn)
        var visibleItemsDisposable: Disposable? = null

        fun bind() {
            // Nothing is drawn until a shelfIndex has been applied.
            shelfIndex?.let { shelfIndex ->
                itemView.shelfTitle.text = shelfIndex.norwegianTitle
                itemView.booksRecyclerView.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                itemView.booksRecyclerView.adapter = bookAdapter
                itemView.booksRecyclerView.setHasFixedSize(true)
                bookAdapter.setAnimationDuration(timestamp)
                bookAdapter.setBooks(shelfBooks)
                bookAdapter.setShelfIndexId(shelfIndex.id)
                bookAdapter.setAvailabilityMap(availabilityMap)
                // Both the button and the whole row open the full shelf.
                itemView.seeAllBooksButton.onClick { showAllBooks(shelfIndex) }
                itemView.onClick { showAllBooks(shelfIndex) }
            }
        }

        /**
         * A null argument means leave unchanged. New timestamp and shelfIndex values are only
         * stored and reach the views at the next bind, while books and availability go to
         * bookAdapter at once.
         */
        fun applyUpdate(
            shelfIndex: ShelfIndex? = null,
            shelfBooks: List<ShelfBook>? = null,
            timestamp: Long? = null,
            availabilityMap: Map<String, Boolean>? = null
        ) {
            timestamp?.let {
                if (it != this.timestamp) this.timestamp = timestamp
            }
            shelfIndex?.let {
                // A shelf with the same id but a new title is not taken over.
                if (shelfIndex.id != this.shelfIndex?.id) this.shelfIndex = shelfIndex
            }
            shelfBooks?.let { if (it != this.shelfBooks) updateShelfBooks(shelfBooks) }
            updateAvailability(availabilityMap)
        }

        private fun updateAvailability(availabilityMap: Map<String, Boolean>?) {
            // Skips the work when no map is given or it equals the last one applied.
            if (availabilityMap != null && availabilityMap != this.availabilityMap) {
                this.availabilityMap = availabilityMap
                // Keeps only the ISBNs on this shelf that are marked unavailable: {x:true,
                // y:false, z:false} with shelf books x and y gives {y:false}.
                val filtered = availabilityMap.filter { (isbn, available) ->
                    this@ShelfIndexViewHolder.shelfBooks.any { shelfBook -> shelfBook.isbn == isbn && !available }
                }
                if (filtered.isNotEmpty()) Log.d(
                    tag,
                    "unavailable books ${shelfIndex?.norwegianTitle} ${shelfIndex?.id} ${filtered.keys}"
                )
                bookAdapter.setAvailabilityMap(filtered)
            }
        }

        private fun updateShelfBooks(shelfBooks: List<ShelfBook>) {
            this.shelfBooks = shelfBooks
            bookAdapter.setBooks(shelfBooks)
            // Clears the stored map before reapplying it, so the equality check in
            // updateAvailability does not skip and the filter is rebuilt against the new books.
            val availability = this.availabilityMap
            this.availabilityMap = emptyMap()
            updateAvailability(availability)
        }
    }

    inner class ShelfAvailabilityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindClicks() {
            // Restores the selection from onlyAvailable each time the row is attached.
            setSelectedFilter(onlyAvailable)


            itemView.availabilityButtons.overlayBackground = R.drawable.rounded_corner_purple
            // Each button updates its own selection and reports the choice; onlyAvailable changes
            // only through setOnlyAvailable.
            itemView.shelvesAllBooksBtn.onClick {
                setSelectedFilter(false)
                onFilterAvailableChange(false)
            }
            itemView.shelvesOnlyAvailableBtn.onClick {
                setSelectedFilter(true)
                onFilterAvailableChange(true)
            }
        }

        /**
         * Exactly one of the two buttons is selected at a time.
         */
        fun setSelectedFilter(availableOnly: Boolean) {
            itemView.shelvesAllBooksBtn.isSelected = !availableOnly
            itemView.shelvesOnlyAvailableBtn.isSelected = availableOnly
        }
    }

    companion object {
        private const val SHELF_TYPE_READING_NOW = 1
        private const val SHELF_TYPE_AVAILABLE = 2
        private const val SHELF_TYPE_BOOK_INDEX = 3
    }
}
