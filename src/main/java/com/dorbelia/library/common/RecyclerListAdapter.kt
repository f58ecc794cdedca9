/*
 * Lists the keys of a map as selectable rows and highlights each row whose value equals the
 * current value. The init block copies the map into parallel key and value lists. onBindViewHolder
 * hands a row's pair, the callback and the current value to the holder, whose bind runs on attach.
 * A tap calls the external callback and then the adapter's setCurrentValue, which stores the value
 * and notifies a full change.
 */
package com.dorbelia.library.common

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorbelia.library.R

import com.dorbelia.common.ui.CardViewHelper
import app.shared.ui.utils.BackgroundImageLoader

class RecyclerListAdapter(
    private var items: Map<String, Any>,
    private val onValueSelected: ((value: Any) -> Unit)? = null,
    private var currentValue: Any? = null,
    private val layoutResId: Int = R.layout.popover_item
) : RecyclerView.Adapter<RecyclerListAdapter.ListAdapterViewHolder>() {

    private var keys: MutableList<String> = ArrayList()
    private var values: MutableList<Any> = ArrayList()

    /**
     * Keys and values are copied once, in the map's iteration order. Afterwards items is read only
     * for its size.
     */
    init {
        for ((key, value) in items) {
            keys.add(key)
            values.add(value)
        }
    }

    fun setCurrentValue(v: Any?) {
        currentValue = v
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ListAdapterViewHolder(
        itemView: View, private val itemCount: Int,
        private val cb: (v: Any) -> Unit
    ) :
        RecyclerView.ViewHolder(itemView) {
        private var key: String = ""
        private var value: Any = ""
        private var selectionCallback: ((value: Any) -> Unit)? = null
        private var currentValue: Any? = null

        fun bind() {
            itemView.findViewById<TextView>(R.id.popoverText).text = key
            itemView.findViewById<TextView>(R.id.popoverText).setTextColor(
                ResourcesCompat.getColor(
                    itemView.resources,
                    if (currentValue == value)
                        R.color.white
                    else
                        R.color.bbBlack2,
                    null
                )
            )
            // Values are compared with ==, so equals decides the match. A selected first row gets
            // a drawable with rounded top corners, other selected rows a plain green background,
            // and unselected rows a transparent one.
            itemView.background =
                if (currentValue == value && adapterPosition == 0) ResourcesCompat.getDrawable(
                    itemView.resources, R.drawable.rounded_corner_top_green, null
                )
                else if (currentValue == value) ResourcesCompat.getDrawable(itemView.resources, R.color.bbGreen, null)
                else ResourcesCompat.getDrawable(itemView.resources, R.color.transparent, null)
            val itemDivider = itemView.findViewById<View>(R.id.popoverBottomBorder)
            // itemCount is the adapter's count when the holder was created. With five items, the
            // divider is hidden only on the row at position 4.
            itemDivider.setVisibility(if (adapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE)
            CardViewHelper.setClickListener(itemView) {
                selectionCallback?.invoke(value)
                cb(value)
            }
        }

        fun setData(
            key: String, value: Any,
            selectionCallback: ((value: Any) -> Unit)?, currentValue: Any?
        ) {
            this.key = key
            this.value = value
            this.selectionCallback = selectionCallback
            this.currentValue = currentValue
        }
    }

    override fun onViewAttachedToWindow(holder: ListAdapterViewHolder) {
        holder.bind()
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: ListAdapterViewHolder, position: Int) {
        val key = keys[position]
        val value = values[position]
        holder.setData(key, value, onValueSelected, currentValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapterViewHolder {
        // setCurrentValue is passed as the holder's cb, so each tap also moves the highlight to
        // the tapped value.
        return ListAdapterViewHolder(
            BackgroundImageLoader.inflate(parent, layoutResId),
            itemCount, this::setCurrentValue
        )
    }
}
