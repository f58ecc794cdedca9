/*
 * Runs a paged add-card flow whose pages are an optional intro, card number, PIN, library and an
 * optional success page, all driven by the step held in AddCardViewModel. onActivityCreated builds
 * the pages and wires the header buttons, then bindInputs and bindOutputs link the next button to
 * the view model and its step, submit and submitting streams back to the pager, header and button
 * styling. onResume selects the pager page, moves the bottom bar above the soft keyboard and
 * installs a back handler. isIntro is read from the arguments before the pager is built, and it
 * decides the page list, the step-to-page mapping, the texts and where finishing leads.
 */
package com.dorbelia.library.add_card

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.KeyboardStatus
import com.dorbelia.core.getKeyboardStatus
import com.dorbelia.core.extensions.setOnClick
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.adapters.AddCardPagerAdapter
import com.dorbelia.library.add_card.AddCardViewModel.Step
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.core.ui.Dimens.dpToPx
import com.google.firebase.crashlytics.internal.common.CommonUtils
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_card.*

class AddCardFragment : LibraryFragment() {

    // A parent fragment that implements this is told when the flow ends, and onFinish then skips
    // its own navigation.
    interface Delegate {
        fun onFinish()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Assigned in onActivityCreated, so anything that reads vm must run after that, as bindInputs,
    // bindOutputs and onResume do.
    lateinit var vm: AddCardViewModel

    // Taken from the "isIntro" argument and false when it is absent; with true the pager has five
    // pages instead of three and closing asks to log out.
    private var isIntro = false

    // The bar's resting y, captured once after layout and restored whenever the keyboard closes.
    private var bottomLayoutY = 0f
    private var rootLayoutHeight: Int = 0

    // Its size decides when the next button finishes instead of advancing: the last index is 4 in
    // intro mode and 2 otherwise.
    private var pages: List<Fragment> = emptyList()

    // Used for the "no" button so the dialog only dismisses.
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_add_card, container, false)
    }

    // Must run after isIntro is set; in intro mode page index equals step ordinal, otherwise index
    // equals ordinal minus one.
    private fun setupPager() {
        pages =
                if (isIntro) {
                    listOf(
                            AddCardIntroFragment(),
                            AddCardNumberFragment(),
                            AddCardPinFragment(),
                            AddCardLibraryFragment(),
                            AddCardSuccessFragment()
                    )
                } else {
                    listOf(AddCardNumberFragment(), AddCardPinFragment(), AddCardLibraryFragment())
                }
        addCardViewPager.adapter = AddCardPagerAdapter(childFragmentManager, pages)
        // Keeps one page on each side of the current one alive.
        addCardViewPager.offscreenPageLimit = 1
        addCardPageIndicator.setViewPager(addCardViewPager)
    }

    // The parent Delegate takes priority; only without one does intro mode go on to the bookshelf
    // screen while normal mode pops back.
    fun onFinish() {
        (parentFragment as? Delegate)?.onFinish()
                ?: run {
                    if (isIntro) {
                        val direction = AddCardFragmentDirections.actionAddCardFragmentToBookShelfFragment()
                        navigateDirections(direction)
                    } else {
                        popBackStack()
                    }
                }
    }

    // In intro mode closing means logging out, so a confirmation is shown; otherwise it simply
    // finishes the flow.
    private fun confirmExit() {
        if(isIntro)
        {
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.BB_Alert).create()
            alertDialog.setTitle(resources.getString(R.string.general_warning))
            alertDialog.setMessage(resources.getString(R.string.general_are_you_sure_you_want_to_log_out))
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, formatString(R.string.general_yes), object: DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // The keyboard is hidden and the child back stack cleared before signOut on
                    // the activity is called.
                    CommonUtils.hideKeyboard(requireContext(), view)
                    popWholeChildBackStack()
                    (activity as? MainActivity)?.signOut()
                }
            })
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, formatString(R.string.general_no), NoOpClickListener)
            alertDialog.show()
        }
        else
            onFinish()
    }

    override fun onResume() {
        super.onResume()

        // Without the intro page the pager starts one step later
        addCardViewPager.currentItem =
                if (isIntro) vm.state.step.ordinal else vm.state.step.ordinal - 1

        // Each emission pairs the keyboard status with a height, and that height is used as the
        // keyboard height when placing the bar.
        val keyboardObservable: Observable<Pair<KeyboardStatus, Int>> = appComponent.getKeyboardStatus()
        keyboardObservable.observe(
                onNext = {
                    if(it.first == KeyboardStatus.OPEN)
                    {
                        // Puts the bar one and a half button heights above the keyboard top, e.g.
                        // root 1800, keyboard 700, button 120 gives 1800 - 700 - 60 - 120 = 920.
                        var yTranslation = (rootLayoutHeight - it.second) - (addCardNextBtn.height / 2) - addCardNextBtn.height
                        addCardBottomLayout.y = yTranslation.toFloat()
                    }
                    else
                    {
                        // Restores the position captured after the first layout.
                        addCardBottomLayout.y = bottomLayoutY
                    }
                }
        )

        (activity as? MainActivity)?.backPressedHandler = {
            // On the first page back is always consumed. It only has an effect in intro mode,
            // where it asks to log out. On other pages the view model's goBack result decides.
            if (addCardViewPager.currentItem == 0) {
                // The handler's Boolean result reports whether back was consumed; page 0 always
                // returns true, so back never leaves the flow from here.
                if (isIntro) confirmExit()
                true
            } else {
                vm.inputs.goBack()
            }
        }
    }

    // startFlow receives the mode before any clicks can reach advanceStep.
    override fun bindInputs() {
        vm.inputs.startFlow(isIntro)
        addCardNextBtn.setOnClick {
            CommonUtils.hideKeyboard(activity, view)
            // Only on the last page does the click finish; onFinish is passed as the callback for
            // setSelectedAsPrimary to run.
            if (addCardViewPager.currentItem == pages.size-1) {
                vm.inputs.setSelectedAsPrimary(::onFinish)
            } else {
                vm.inputs.advanceStep()
            }
        }
    }

    // Three streams drive the UI: step changes move the pager and restyle the button, the submit
    // flag enables it and tints it, and the submitting flag colours the header.
    override fun bindOutputs() {
        vm.state
            .stepRelay
            .observe { step ->
                addCardViewPager.currentItem =
                        if (!isIntro) {
                            // Without an intro, steps that have no page (Intro, Success) leave the
                            // pager where it is.
                            when (step) {
                                Step.CardNumber -> 0
                                Step.Pin -> 1
                                Step.Library -> 2
                                else -> addCardViewPager.currentItem
                            }
                        } else {
                            step.ordinal
                        }

                // Back is hidden on Intro and Success, where there is no earlier input page to
                // return to.
                loginHeaderBackBtn.visibility =
                        when (step) {
                            Step.Intro, Step.Success ->
                                View.INVISIBLE
                            else -> View.VISIBLE
                        }

                // Sets the button text, background and trailing arrow for the new step; the
                // arrow's tint is redone below when the submit flag changes.
                when (step) {
                    Step.Intro -> {
                        addCardNextBtn.text = formatString(R.string.signup_add_card)
                        addCardNextBtn.setCompoundDrawables(null, null, null, null)
                    }
                    Step.Success -> {
                        addCardNextBtn.text = formatString(R.string.general_go_to_frontpage)
                        addCardNextBtn.background =
                                getDrawable(R.drawable.button_green)
                        addCardNextBtn.setCompoundDrawables(null, null, null, null)
                    }
                    Step.Library -> {
                        // In normal mode Library is the last page, so the button reads close,
                        // turns green and has no arrow.
                        val toRight = if (isIntro) getDrawable(R.drawable.ic_arrow_right) else null
                        tintDrawable(toRight, R.color.whiteT40)
                        toRight?.setBounds(0, 0, dpToPx(14), dpToPx(14))
                        addCardNextBtn.text = formatString(if (isIntro) R.string.signup_next else R.string.general_close)
                        addCardNextBtn.background =
                                getDrawable(
                                        if (isIntro) R.drawable.button_blue_lightpurple else R.drawable.button_green
                                )
                        addCardNextBtn.setCompoundDrawables(null, null, toRight, null)
                    }
                    else -> {
                        val toRight = getDrawable(R.drawable.ic_arrow_right)
                        tintDrawable(toRight, R.color.whiteT40)
                        toRight?.setBounds(0, 0, dpToPx(14), dpToPx(14))

                        addCardNextBtn.text = formatString(R.string.signup_next)
                        addCardNextBtn.background =
                                getDrawable(R.drawable.button_blue_lightpurple)
                        addCardNextBtn.setCompoundDrawables(null, null, toRight, null)
                    }
                }
            }
        // Connecting after the observer is attached means that observer is already in place when
        // the relay starts emitting; the connection is disposed with bag.
        vm.state.stepRelay.connect().addTo(bag)

        // Enables the button and tints its text and arrow white or faded, rebuilding the arrow for
        // the current step.
        vm.state
            .canSubmitObservable
            .observe {
                addCardNextBtn.isEnabled = it
                addCardNextBtn.setTextColor(
                        getColor(if (it) R.color.white else R.color.whiteT40)
                )

                // Reads the step from the state instead of the step stream, so the styling matches
                // the step current at the moment the flag changes.
                val step = vm.state.step

                when (step) {
                    Step.Library -> {
                        val toRight = if (isIntro) getDrawable(R.drawable.ic_arrow_right) else null
                        tintDrawable(toRight, if (it) R.color.white else R.color.whiteT40)
                        toRight?.setBounds(0, 0, dpToPx(14), dpToPx(14))

                        addCardNextBtn.text = formatString(if (isIntro) R.string.signup_next else R.string.general_close)
                        addCardNextBtn.setCompoundDrawables(null, null, toRight, null)
                        addCardNextBtn.background =
                                getDrawable(
                                        if (isIntro) R.drawable.button_blue_lightpurple else R.drawable.button_green
                                )
                    }
                    // These steps keep the fixed styling set in the step observer and ignore the
                    // submit flag.
                    Step.Intro, Step.Success -> {
                    }
                    else -> {
                        val toRight = getDrawable(R.drawable.ic_arrow_right)
                        tintDrawable(toRight, if (it) R.color.white else R.color.whiteT40)
                        toRight?.setBounds(0, 0, dpToPx(14), dpToPx(14))

                        addCardNextBtn.text = formatString(R.string.signup_next)
                        addCardNextBtn.setCompoundDrawables(null, null, toRight, null)
                    }
                }
            }

        // distinctUntilChanged keeps repeated equal values from resetting the header background.
        vm.state
            .submittingObservable
            .distinctUntilChanged()
            .observe { isScrolled ->
                addCardHeader.background =
                        getDrawable(if (isScrolled) R.color.white else R.color.transparent)
            }
    }

    // Builds the view model, reads the mode and sets up the pager before bindInputs and
    // bindOutputs can use them.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm = ViewModelProviders.of(this, viewModelFactory).get(AddCardViewModel::class.java)
        // Without arguments isIntro stays false.
        arguments?.let { isIntro = it.getBoolean("isIntro", false) }

        setupPager()

        loginHeaderBackBtn.visibility = View.INVISIBLE

        loginHeaderBackBtn.setOnClick { vm.inputs.goBack() }
        loginHeaderCloseBtn.setOnClick { confirmExit() }
        // Reads y directly when layout is finished; otherwise a one-shot listener takes it after
        // the next layout pass.
        if (ViewCompat.isLaidOut(addCardBottomLayout) && !addCardBottomLayout.isLayoutRequested)
            bottomLayoutY = addCardBottomLayout.y
        else
            addCardBottomLayout.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        // Removed right away so later moves by the keyboard handler do not
                        // overwrite the resting position.
                        view.removeOnLayoutChangeListener(this)
                        bottomLayoutY = view.y
                    }
                }
            )
        // The same one-shot capture for the root height that the keyboard offset is measured
        // against; until it runs the height is 0.
        if (ViewCompat.isLaidOut(addCardRootLayout) && !addCardRootLayout.isLayoutRequested)
            rootLayoutHeight = addCardRootLayout.height
        else
            addCardRootLayout.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        rootLayoutHeight = view.height
                    }
                }
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
