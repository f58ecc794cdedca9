/*
 * Lets the user choose Female or Male with two toggle buttons and stores the choice in
 * inputs.gender of the SignUpViewModel shared with the parent fragment. Each tap goes through
 * selectGender, which compares the tapped gender with the stored value, restyles both buttons and
 * then writes the new value. Styling uses fresh background copies from selectedBackground or
 * deselectedBackground plus a tinted icon, so the two buttons never hold the same drawable
 * instance. onActivityCreated must assign viewModel before any tap, since selectGender reads it.
 */
package com.dorbelia.library.signUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.setDebouncedOnClickListener
import com.dorbelia.core.models.Gender
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import javax.inject.Inject

class SignUpGenderFragment : LibraryChildFragment() {

    override fun bindOutputs() {
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These are lazy, so each drawable is looked up on first use rather than at construction and
     * then copied for every update, so no two buttons share one drawable.
     */
    private val selectedBackgroundDrawable by lazy { getDrawable(R.drawable.rounded_corner_blue) }
    private val deselectedBackgroundDrawable by lazy { getDrawable(R.drawable.rounded_corner_blue_border_only) }

    lateinit var viewModel: SignUpViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup_gender, container, false)
        return view
    }

    override fun bindInputs() {
        val femaleButton = requireView().findViewById<Button>(R.id.signupGenderFemaleBtn)
        femaleButton.setDebouncedOnClickListener { selectGender(Gender.Female) }
        val maleButton = requireView().findViewById<Button>(R.id.signupGenderMaleBtn)
        maleButton.setDebouncedOnClickListener { selectGender(Gender.Male) }
    }

    // Tapping the already selected gender clears the choice
    private fun selectGender(gender: Gender) {
        // Worked cases: with Female stored, tapping Female gives isSelected true, so both buttons
        // turn off and Unknown is stored. With Female stored, tapping Male turns Female off and
        // Male on, and stores Male.
        val isSelected = viewModel.inputs.gender.value == gender
        // Any gender other than Female or Male leaves the buttons untouched but is still written
        // below.
        when(gender) {
            Gender.Female -> {
                updateFemaleButton(!isSelected)
                updateMaleButton(false)
            }
            Gender.Male -> {
                updateFemaleButton(false)
                updateMaleButton(!isSelected)
            }
            else -> Unit
        }
        viewModel.inputs.gender.value = when(isSelected) {
            true -> Gender.Unknown
            false -> gender
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(SignUpViewModel::class.java)
    }

    private fun updateFemaleButton(isSelected: Boolean) {
        // The view?. chain makes this do nothing when the fragment has no view.
        view?.findViewById<Button>(R.id.signupGenderFemaleBtn)?.apply {
            val textColor = when(isSelected) {
                true -> selectedTextColor()
                false -> deselectedTextColor()
            }
            background = when(isSelected) {
                true -> selectedBackground()
                false -> deselectedBackground()
            }
            setTextColor(getColor(textColor))
            // The icon is fetched again and tinted with the same colour resource as the text,
            // which is white when selected and bbBlue otherwise.
            getDrawable(R.drawable.ic_female).let {
                it.tintDrawable(textColor)
                setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
        }
    }

    /**
     * Mirrors updateFemaleButton for the male button and icon, so a styling change to one should
     * be made in both.
     */
    private fun updateMaleButton(isSelected: Boolean) {
        view?.findViewById<Button>(R.id.signupGenderMaleBtn)?.apply {
            val textColor = when(isSelected) {
                true -> selectedTextColor()
                false -> deselectedTextColor()
            }
            background = when(isSelected) {
                true -> selectedBackground()
                false -> deselectedBackground()
            }
            setTextColor(getColor(textColor))
            getDrawable(R.drawable.ic_male).let {
                it.tintDrawable(textColor)
                setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
        }
    }

    /**
     * newDrawable from the cached drawable's constant state gives each call its own instance. If
     * there is no cached drawable or constant state, a fresh one is loaded from resources.
     */
    fun selectedBackground() = selectedBackgroundDrawable?.constantState?.newDrawable() ?: getDrawable(R.drawable.rounded_corner_blue)

    @ColorRes
    fun selectedTextColor() = R.color.white

    fun deselectedBackground() = deselectedBackgroundDrawable?.constantState?.newDrawable() ?: getDrawable(R.drawable.rounded_corner_blue_border_only)

    @ColorRes
    fun deselectedTextColor() = R.color.bbBlue
}
