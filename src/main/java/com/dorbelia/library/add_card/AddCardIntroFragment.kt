package com.dorbelia.library.add_card

import androidx.fragment.app.Fragment

/** The add-card flow's first page: the parent's next button (signup_add_card) starts the flow; the page has no views of its own. */
class AddCardIntroFragment : Fragment()
