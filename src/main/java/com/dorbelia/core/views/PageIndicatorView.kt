package com.dorbelia.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

/** Shows a pager's pages as dots, the current one filled, following the pager's page changes. */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setViewPager(pager: ViewPager) {
        show(pager)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = show(pager)
        })
    }

    private fun show(pager: ViewPager) {
        val count = pager.adapter?.count ?: 0
        text = (0 until count).joinToString(" ") { if (it == pager.currentItem) "\u25CF" else "\u25CB" }
    }
}
