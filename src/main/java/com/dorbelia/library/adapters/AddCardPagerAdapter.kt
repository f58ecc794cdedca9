package com.dorbelia.library.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The add-card flow's step pages, in the order given. */
class AddCardPagerAdapter(fm: FragmentManager, private val pages: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = pages.size

    override fun getItem(position: Int) = pages[position]
}
