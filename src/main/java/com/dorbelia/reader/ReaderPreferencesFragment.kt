/*
 * Runs the reader's display-preferences panel as a child fragment. Its buttons, sliders and
 * switches send font, line spacing, background color, font size, multi-column, reading-aid and
 * brightness choices to the ReaderViewModel shared with the parent, and its highlight methods
 * mirror the view model's outputs back onto the same controls. onAttach requires the parent
 * fragment to implement Delegate, and onActivityCreated obtains vm through viewModelFactory and
 * wires the brightness SeekBar; bindInputs and bindOutputs wire everything else. The prePaginated
 * flag, fed by isSearchOpenSubject, shows a disabled overlay and makes each highlight method clear
 * its selection and stop. Controls are looked up by id on every access, so these methods need the
 * fragment's view to exist.
 */
package com.dorbelia.reader

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dorbelia.core.BaseChildFragment
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.models.ReaderSettings
import com.dorbelia.core.views.RangeSliderView

class ReaderPreferencesFragment: BaseChildFragment() {

    /**
     * Must be assigned before onActivityCreated runs, because that method passes it to
     * ViewModelProviders; reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Inclusive bounds for the font size index, 0 to 8. onIndexChanged clamps to them, and
     * bindOutputs ignores an initial size outside them.
     */
    private var minIndex = 0
    private val maxIndex = 8
    /**
     * Assigned in onAttach from the parent fragment; onCreateView's close handler calls it.
     */
    private lateinit var delegate: Delegate
    /**
     * Fetched with requireParentFragment() as the scope, so this fragment and its parent share one
     * ReaderViewModel instance.
     */
    lateinit var vm: ReaderViewModel
    /**
     * Mirrors the latest isSearchOpenSubject value. While true, the highlight methods leave every
     * control unselected and toggleThemeButton returns None without touching the buttons.
     */
    private var prePaginated = false
    /**
     * Last font passed to highlightFont; selectFont compares a tap against it to decide between
     * setting the font and clearing it.
     */
    private var font: ReaderSettings.Font = ReaderSettings.Font.None
    /**
     * Last spacing passed to highlightLineSpacing, kept in step the same way font is.
     */
    private var lineSpacing: ReaderSettings.LineSpacing = ReaderSettings.LineSpacing.None

    /**
     * The parent fragment implements this to learn that the panel should be dismissed.
     */
    interface Delegate {

        fun onPreferencesClosed()
    }

    /**
     * Does nothing unless the app may write system settings. It shifts the slider progress down by
     * 51 and publishes the result to pageSubject. Only a result of zero or more is written as
     * screen brightness: progress 51 gives 0, which is published and written, while progress 30
     * gives -21, which is published but never written.
     */
    private fun onBrightnessSet(seekBar: SeekBar) {
        if(canWriteSettings()) {
            // onResume adds the same 51 back, so a value published here restores the same slider
            // position.
            val progress = seekBar.progress - 51
            // Publishing happens before the sign check, so negative values also reach pageSubject,
            // and onResume later reads them back.
            vm.actions.pageSubject.onNext(progress)
            if (progress >= 0) {

                // If the system write fails, the slider is disabled for the rest of this view's
                // life; nothing in this class enables it again.
                if(!trySetBrightness(progress)) {
                    val brightnessSlider = requireView().findViewById<SeekBar>(R.id.brightnessSlider)
                    brightnessSlider.isEnabled = false
                }
            }
        }
    }

    /**
     * Inflates the layout without attaching it, because the fragment manager attaches the returned
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reader_preferences, container, false)
        // A click on the root view itself reports closing to the delegate. Clickable children such
        // as the disabled overlay take their own taps, so those taps never reach this handler.
        view.onClick {

            delegate.onPreferencesClosed()
        }

        return view as View
    }

    /**
     * Tapping the font that is already highlighted clears it. With font = Roboto, tapping Roboto
     * sends and highlights None, while tapping Georgia sends and highlights Georgia. highlightFont
     * updates font, so the next tap compares against the new value.
     */
    fun selectFont(fontType: ReaderSettings.Font) {

        if(fontType == font) {
            vm.actions.setFont(ReaderSettings.Font.None)
            highlightFont(ReaderSettings.Font.None)
        } else {
            vm.actions.setFont(fontType)
            highlightFont(fontType)
        }
    }

    /**
     * Both branches send and highlight the tapped spacing, so a repeated tap keeps that spacing
     * rather than clearing it.
     */
    fun selectLineSpacing(spacing: ReaderSettings.LineSpacing) {

        if(spacing == lineSpacing) {
            vm.actions.setLineSpacing(spacing)
            highlightLineSpacing(spacing)
        } else {
            vm.actions.setLineSpacing(spacing)
            highlightLineSpacing(spacing)
        }
    }

    /**
     * Handles a tap on one theme button. It flips that button, deselects all the others, then
     * returns the color of whichever button is left selected. With Dark selected, tapping Dark
     * leaves nothing selected and returns None, while tapping Gold returns Gold. A view that is
     * not one of the theme buttons deselects everything and yields None.
     */
    fun toggleThemeButton(view: View): ReaderSettings.BackgroundColor {

        // While prePaginated, the buttons keep their cleared state and the view model receives
        // None.
        if(prePaginated) {
            return ReaderSettings.BackgroundColor.None
        }

        // Every button except the tapped one ends up unselected, so at most one button is selected
        // and the order of the checks below does not change the result.
        for(button in themeButtons) {

            if(button == view) {
                button.isSelected = !button.isSelected
            } else {
                button.isSelected = false
            }
        }

        // Each check looks its button up by id again, so adding a color means adding a block here
        // and matching entries in themeButtons and highlightBackgroundColor.
        val darkButton = requireView().findViewById<Button>(R.id.dark_theme_button)
        if(darkButton.isSelected) {
            return ReaderSettings.BackgroundColor.Dark
        }

        val sephiaButton = requireView().findViewById<Button>(R.id.sepia_theme_button)
        if(sephiaButton.isSelected) {
            return ReaderSettings.BackgroundColor.Sephia
        }

        val turquoiseButton = requireView().findViewById<Button>(R.id.turquoise_theme_button)
        if(turquoiseButton.isSelected) {
            return ReaderSettings.BackgroundColor.Turquoise
        }

        val yellowButton = requireView().findViewById<Button>(R.id.yellow_theme_button)
        if(yellowButton.isSelected) {
            return ReaderSettings.BackgroundColor.Yellow
        }

        val peachButton = requireView().findViewById<Button>(R.id.peach_theme_button)
        if(peachButton.isSelected) {
            return ReaderSettings.BackgroundColor.Peach
        }

        val aquamarineButton = requireView().findViewById<Button>(R.id.aquamarine_theme_button)
        if(aquamarineButton.isSelected) {
            return ReaderSettings.BackgroundColor.Aquamarine
        }

        val paleRoseButton = requireView().findViewById<Button>(R.id.palerose_theme_button)
        if(paleRoseButton.isSelected) {
            return ReaderSettings.BackgroundColor.PaleRose
        }

        val eyeGrayButton = requireView().findViewById<Button>(R.id.grey_theme_button)
        if(eyeGrayButton.isSelected) {
            return ReaderSettings.BackgroundColor.Gray
        }

        val pinkButton = requireView().findViewById<Button>(R.id.pink_theme_button)
        if(pinkButton.isSelected) {
            return ReaderSettings.BackgroundColor.Pink
        }

        val blueButton = requireView().findViewById<Button>(R.id.blue_theme_button)
        if(blueButton.isSelected) {
            return ReaderSettings.BackgroundColor.Blue
        }

        val roseButton = requireView().findViewById<Button>(R.id.rose_theme_button)
        if(roseButton.isSelected) {
            return ReaderSettings.BackgroundColor.Rose
        }

        val goldButton = requireView().findViewById<Button>(R.id.gold_theme_button)
        if(goldButton.isSelected) {
            return ReaderSettings.BackgroundColor.Gold
        }

        val purpleButton = requireView().findViewById<Button>(R.id.purple_theme_button)
        if(purpleButton.isSelected) {
            return ReaderSettings.BackgroundColor.Purple
        }

        val lightPeachButton = requireView().findViewById<Button>(R.id.lightpeach_theme_button)
        if(lightPeachButton.isSelected) {
            return ReaderSettings.BackgroundColor.LightPeach
        }

        val redOrangeButton = requireView().findViewById<Button>(R.id.redorange_theme_button)
        if(redOrangeButton.isSelected) {
            return ReaderSettings.BackgroundColor.RedOrange
        }

        val paleBlueButton = requireView().findViewById<Button>(R.id.paleblue_theme_button)
        if(paleBlueButton.isSelected) {
            return ReaderSettings.BackgroundColor.PaleBlue
        }

        val lightBlueButton = requireView().findViewById<Button>(R.id.lightblue_theme_button)
        if(lightBlueButton.isSelected) {
            return ReaderSettings.BackgroundColor.LightBlue
        }

        val mediumBlueButton = requireView().findViewById<Button>(R.id.mediumblue_theme_button)
        if(mediumBlueButton.isSelected) {
            return ReaderSettings.BackgroundColor.MediumBlue
        }

        val darkBlueButton = requireView().findViewById<Button>(R.id.darkblue_theme_button)
        if(darkBlueButton.isSelected) {
            return ReaderSettings.BackgroundColor.DarkBlue
        }

        val darkTurquoiseButton = requireView().findViewById<Button>(R.id.darkturquoise_theme_button)
        if(darkTurquoiseButton.isSelected) {
            return ReaderSettings.BackgroundColor.DarkTurquoise
        }

        val darkPinkButton = requireView().findViewById<Button>(R.id.darkpink_theme_button)
        if(darkPinkButton.isSelected) {
            return ReaderSettings.BackgroundColor.DarkPink
        }

        val mediumDarkBlueButton = requireView().findViewById<Button>(R.id.mediumdarkblue_theme_button)
        if(mediumDarkBlueButton.isSelected) {
            return ReaderSettings.BackgroundColor.MediumDarkBlue
        }

        val limeGreenButton = requireView().findViewById<Button>(R.id.limegreen_theme_button)
        if(limeGreenButton.isSelected) {
            return ReaderSettings.BackgroundColor.LimeGreen
        }

        val darkGrayButton = requireView().findViewById<Button>(R.id.darkgrey_theme_button)
        if(darkGrayButton.isSelected) {
            return ReaderSettings.BackgroundColor.DarkGray
        }

        val trueRedButton = requireView().findViewById<Button>(R.id.truered_theme_button)
        if(trueRedButton.isSelected) {
            return ReaderSettings.BackgroundColor.TrueRed
        }

        val darkGreenButton = requireView().findViewById<Button>(R.id.darkgreen_theme_button)
        if(darkGreenButton.isSelected) {
            return ReaderSettings.BackgroundColor.DarkGreen
        }

        // Light is checked last, after every other color, though it is first in themeButtons.
        val lightButton = requireView().findViewById<Button>(R.id.light_theme_button)
        if(lightButton.isSelected) {
            return ReaderSettings.BackgroundColor.Light
        }

        // Reached when no button is selected, for example after a second tap on the already chosen
        // color.
        return ReaderSettings.BackgroundColor.None
    }

    /**
     * Returns the three font buttons in a fixed order; highlightFont reads them through
     * fontButtons to reset their backgrounds.
     */
    private fun getFontButtons(): List<Button> {

        val openDyslexicButton = requireView().findViewById<Button>(R.id.open_dyslexic_font_button)
        val robotoButton = requireView().findViewById<Button>(R.id.roboto_font_button)
        val georgiaButton = requireView().findViewById<Button>(R.id.georgia_font_button)

        return listOf(openDyslexicButton, robotoButton, georgiaButton)
    }

    /**
     * Returns the three spacing buttons; highlightLineSpacing reads them through
     * lineSpacingButtons.
     */
    private fun getLineSpacingButtons(): List<ImageButton> {

        val leastSpacing = requireView().findViewById<ImageButton>(R.id.small_spacing_button)
        val mediumSpacing = requireView().findViewById<ImageButton>(R.id.medium_spacing_button)
        val mostSpacing = requireView().findViewById<ImageButton>(R.id.large_spacing_button)

        return listOf(leastSpacing, mediumSpacing, mostSpacing)
    }

    /**
     * Rebuilt with findViewById on every read, so it always reflects the current view and throws
     * from requireView() when no view exists. It lists 27 buttons, and both the toggle loop and
     * the reset loop walk all of them.
     */
    private val themeButtons: List<Button>
        get() {

            val lightButton = requireView().findViewById<Button>(R.id.light_theme_button)
            val darkButton = requireView().findViewById<Button>(R.id.dark_theme_button)
            val sephiaButton = requireView().findViewById<Button>(R.id.sepia_theme_button)
            val turquoiseButton = requireView().findViewById<Button>(R.id.turquoise_theme_button)
            val yellowButton = requireView().findViewById<Button>(R.id.yellow_theme_button)
            val peachButton = requireView().findViewById<Button>(R.id.peach_theme_button)
            val aquamarineButton = requireView().findViewById<Button>(R.id.aquamarine_theme_button)
            val paleRoseButton = requireView().findViewById<Button>(R.id.palerose_theme_button)
            val eyeGrayButton = requireView().findViewById<Button>(R.id.grey_theme_button)
            val pinkButton = requireView().findViewById<Button>(R.id.pink_theme_button)
            val blueButton = requireView().findViewById<Button>(R.id.blue_theme_button)
            val roseButton = requireView().findViewById<Button>(R.id.rose_theme_button)
            val goldButton = requireView().findViewById<Button>(R.id.gold_theme_button)
            val purpleButton = requireView().findViewById<Button>(R.id.purple_theme_button)
            val lightPeachButton = requireView().findViewById<Button>(R.id.lightpeach_theme_button)
            val redOrangeButton = requireView().findViewById<Button>(R.id.redorange_theme_button)
            val paleBlueButton = requireView().findViewById<Button>(R.id.paleblue_theme_button)
            val lightBlueButton = requireView().findViewById<Button>(R.id.lightblue_theme_button)
            val mediumBlueButton = requireView().findViewById<Button>(R.id.mediumblue_theme_button)
            val darkBlueButton = requireView().findViewById<Button>(R.id.darkblue_theme_button)
            val darkTurquoiseButton = requireView().findViewById<Button>(R.id.darkturquoise_theme_button)
            val darkPinkButton = requireView().findViewById<Button>(R.id.darkpink_theme_button)
            val mediumDarkBlueButton = requireView().findViewById<Button>(R.id.mediumdarkblue_theme_button)
            val limeGreenButton = requireView().findViewById<Button>(R.id.limegreen_theme_button)
            val darkGrayButton = requireView().findViewById<Button>(R.id.darkgrey_theme_button)
            val trueRedButton = requireView().findViewById<Button>(R.id.truered_theme_button)
            val darkGreenButton = requireView().findViewById<Button>(R.id.darkgreen_theme_button)

            return listOf(lightButton, darkButton, sephiaButton,
                turquoiseButton, yellowButton, peachButton, aquamarineButton, paleRoseButton, eyeGrayButton,
                pinkButton, blueButton, roseButton, goldButton, purpleButton, lightPeachButton, redOrangeButton,
                paleBlueButton, lightBlueButton, mediumBlueButton, darkBlueButton, darkTurquoiseButton,
                darkPinkButton, mediumDarkBlueButton, limeGreenButton, darkGrayButton, trueRedButton, darkGreenButton)
        }

    /**
     * Clears every theme button, then selects the one matching color. None, or any color without a
     * branch below, leaves all of them cleared.
     */
    fun highlightBackgroundColor(color: ReaderSettings.BackgroundColor) {

        // The clearing runs before the prePaginated check, so the disabled state always shows no
        // selection.
        for(button in themeButtons) {

            button.isSelected = false
        }

        if(prePaginated) {
            return
        }

        when(color) {
            ReaderSettings.BackgroundColor.Dark -> {

                val darkButton = requireView().findViewById<Button>(R.id.dark_theme_button)
                darkButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.Sephia -> {

                val sephiaButton = requireView().findViewById<Button>(R.id.sepia_theme_button)
                sephiaButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.Light -> {

                val lightButton = requireView().findViewById<Button>(R.id.light_theme_button)
                lightButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.Turquoise -> {

                val turquoiseButton = requireView().findViewById<Button>(R.id.turquoise_theme_button)
                turquoiseButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.Yellow -> {

                val yellowButton = requireView().findViewById<Button>(R.id.yellow_theme_button)
                yellowButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Peach -> {

                val peachButton = requireView().findViewById<Button>(R.id.peach_theme_button)
                peachButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Aquamarine -> {

                val aquamarineButton = requireView().findViewById<Button>(R.id.aquamarine_theme_button)
                aquamarineButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.PaleRose -> {

                val paleRoseButton = requireView().findViewById<Button>(R.id.palerose_theme_button)
                paleRoseButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Gray -> {

                val eyeGrayButton = requireView().findViewById<Button>(R.id.grey_theme_button)
                eyeGrayButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Pink -> {

                val pinkButton = requireView().findViewById<Button>(R.id.pink_theme_button)
                pinkButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Blue -> {

                val blueButton = requireView().findViewById<Button>(R.id.blue_theme_button)
                blueButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Rose -> {
                val roseButton = requireView().findViewById<Button>(R.id.rose_theme_button)
                roseButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Gold -> {
                val goldButton = requireView().findViewById<Button>(R.id.gold_theme_button)
                goldButton.isSelected = true
            }
            ReaderSettings.BackgroundColor.Purple -> {
                val purpleButton = requireView().findViewById<Button>(R.id.purple_theme_button)
                purpleButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.LightPeach -> {
                val lightPeachButton = requireView().findViewById<Button>(R.id.lightpeach_theme_button)
                lightPeachButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.RedOrange -> {
                val redOrangeButton = requireView().findViewById<Button>(R.id.redorange_theme_button)
                redOrangeButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.PaleBlue -> {
                val paleBlueButton = requireView().findViewById<Button>(R.id.paleblue_theme_button)
                paleBlueButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.LightBlue -> {
                val lightBlueButton = requireView().findViewById<Button>(R.id.lightblue_theme_button)
                lightBlueButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.MediumBlue -> {
                val mediumBlueButton = requireView().findViewById<Button>(R.id.mediumblue_theme_button)
                mediumBlueButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.DarkBlue -> {
                val darkBlueButton = requireView().findViewById<Button>(R.id.darkblue_theme_button)
                darkBlueButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.DarkTurquoise -> {
                val darkTurquoiseButton = requireView().findViewById<Button>(R.id.darkturquoise_theme_button)
                darkTurquoiseButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.DarkPink -> {
                val darkPinkButton = requireView().findViewById<Button>(R.id.darkpink_theme_button)
                darkPinkButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.MediumDarkBlue -> {
                val mediumDarkBlueButton = requireView().findViewById<Button>(R.id.mediumdarkblue_theme_button)
                mediumDarkBlueButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.LimeGreen -> {
                val limeGreenButton = requireView().findViewById<Button>(R.id.limegreen_theme_button)
                limeGreenButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.DarkGray -> {
                val darkGrayButton = requireView().findViewById<Button>(R.id.darkgrey_theme_button)
                darkGrayButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.TrueRed -> {
                val trueRedButton = requireView().findViewById<Button>(R.id.truered_theme_button)
                trueRedButton.isSelected = true
            }

            ReaderSettings.BackgroundColor.DarkGreen -> {
                val darkGreenButton = requireView().findViewById<Button>(R.id.darkgreen_theme_button)
                darkGreenButton.isSelected = true
            }
            else -> { }
        }
    }

    /**
     * Stores fontType in font even while prePaginated, so selectFont's comparison follows every
     * highlight call. Every font button gets the round_button background, and then the chosen one
     * gets link_button; None or an unmatched font leaves all of them round. Drawables are loaded
     * with a null theme.
     */
    fun highlightFont(fontType: ReaderSettings.Font) {

        font = fontType

        // The reset runs before the early return, which is how a disabled panel ends with no font
        // marked.
        for(button in fontButtons) {
            button.background = resources.getDrawable(R.drawable.round_button, null)
        }

        if(prePaginated) {
            return
        }

        when(fontType) {

            ReaderSettings.Font.OpenDyslexic -> {
                val openDyslexicButton = requireView().findViewById<Button>(R.id.open_dyslexic_font_button)
                openDyslexicButton.background = resources.getDrawable(R.drawable.link_button, null)
            }

            ReaderSettings.Font.Roboto -> {
                val robotoButton = requireView().findViewById<Button>(R.id.roboto_font_button)
                robotoButton.background = resources.getDrawable(R.drawable.link_button, null)
            }

            ReaderSettings.Font.Georgia -> {
                val georgiaButton = requireView().findViewById<Button>(R.id.georgia_font_button)
                georgiaButton.background = resources.getDrawable(R.drawable.link_button, null)
            }
            else -> { }
        }
    }

    /**
     * Works like highlightFont for the three spacing buttons. It records spacing, resets every
     * background to round_button, then marks Small, Medium or Large with link_button unless
     * prePaginated.
     */
    fun highlightLineSpacing(spacing: ReaderSettings.LineSpacing) {

        lineSpacing = spacing

        for(button in lineSpacingButtons) {
            button.background = resources.getDrawable(R.drawable.round_button, null)
        }

        if(prePaginated) {
            return
        }

        when(spacing) {

            ReaderSettings.LineSpacing.Small -> {
                val leastSpacing = requireView().findViewById<ImageButton>(R.id.small_spacing_button)
                leastSpacing.background = resources.getDrawable(R.drawable.link_button, null)
            }

            ReaderSettings.LineSpacing.Medium -> {
                val mediumSpacing = requireView().findViewById<ImageButton>(R.id.medium_spacing_button)
                mediumSpacing.background = resources.getDrawable(R.drawable.link_button, null)
            }

            ReaderSettings.LineSpacing.Large -> {
                val mostSpacing = requireView().findViewById<ImageButton>(R.id.large_spacing_button)
                mostSpacing.background = resources.getDrawable(R.drawable.link_button, null)
            }
            else -> {}
        }
    }

    /**
     * Restores the slider only when the system brightness mode is manual. The value in pageSubject
     * wins; if pageSubject holds none, the current system brightness is read. For example, an
     * empty pageSubject and a system brightness of 100 give progress 151.
     */
    override fun onResume() {
        super.onResume()

        if(isManualBrightness()) {
            val brightnessSlider = requireView().findViewById<SeekBar>(R.id.brightnessSlider)
            // The brightness getter also calls enableManualBrightness, but the mode check above
            // means that call writes nothing here.
            val savedBrightness = vm.actions.pageSubject.value ?: brightness

            // Changing progress from code fires onProgressChanged, so this also runs
            // onBrightnessSet, which republishes the value and, if permitted, writes it.
            brightnessSlider.progress = savedBrightness + 51
        }
    }

    /**
     * Wires each control to its view-model action; the annotation only silences the lint check
     * named in it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bindInputs() {

        val smallestSpacingButton = requireView().findViewById<ImageButton>(R.id.small_spacing_button)
        smallestSpacingButton.onClick {
            selectLineSpacing(ReaderSettings.LineSpacing.Small)
        }

        val mediumSpacingButton = requireView().findViewById<ImageButton>(R.id.medium_spacing_button)
        mediumSpacingButton.onClick {
            selectLineSpacing(ReaderSettings.LineSpacing.Medium)
        }

        val largestSpacingButton = requireView().findViewById<ImageButton>(R.id.large_spacing_button)
        largestSpacingButton.onClick {
            selectLineSpacing(ReaderSettings.LineSpacing.Large)
        }

        val openDyslexicButton = requireView().findViewById<Button>(R.id.open_dyslexic_font_button)
        openDyslexicButton.onClick {
            selectFont(ReaderSettings.Font.OpenDyslexic)
        }

        val robotoButton = requireView().findViewById<Button>(R.id.roboto_font_button)
        robotoButton.onClick {

            selectFont(ReaderSettings.Font.Roboto)
        }

        val georgiaButton = requireView().findViewById<Button>(R.id.georgia_font_button)
        georgiaButton.onClick {
            selectFont(ReaderSettings.Font.Georgia)
        }

        // The tapped view is passed to toggleThemeButton and its result is sent on, so a second
        // tap on the selected color sends None, and while prePaginated every tap sends None.
        for(button in themeButtons) {
            button.onClick {
                vm.actions.setBackgroundColor(toggleThemeButton(it))
            }
        }

        val fontSizeSlider = requireView().findViewById<RangeSliderView>(R.id.fontSizeSlider)
        fontSizeSlider.setOnSlideListener(object: RangeSliderView.OnSlideListener {
            // Clamps before sending, so an index of 10 becomes 8, -1 becomes 0, and 5 passes
            // unchanged.
            override fun onIndexChanged(index: Int) {
                val tempIndex: Int
                when {
                    index < minIndex -> tempIndex = minIndex
                    index > maxIndex -> tempIndex = maxIndex
                    else -> tempIndex = index
                }

                vm.actions.setFontSize(tempIndex)
            }
        })

        val readingAidSwitch = requireView().findViewById<SwitchCompat>(R.id.enableReadingAidSwitch)
        // The switch state goes to setIsLoading. The listener also fires when bindOutputs sets
        // isChecked from code, which echoes the restored value back to the view model.
        readingAidSwitch.setOnCheckedChangeListener { _, isChecked ->

            Log.d(logTag, "reading aid enabled switch: $isChecked")
            vm.actions.setIsLoading(isChecked)
        }

        // Like the reading-aid switch, this listener also runs when bindOutputs restores the
        // checked state.
        val multiColumnSwitch = requireView().findViewById<SwitchCompat>(R.id.readerPreferencesMultiColumnSwitch)
        multiColumnSwitch.setOnCheckedChangeListener { _, isChecked ->

            Log.d(logTag, "MultiColumn switch $isChecked")
            vm.actions.setMultiColumn(isChecked)
        }

        // Registering a click handler makes the overlay clickable, so taps on it reach neither the
        // controls beneath it nor the root view's close handler.
        val blankTapTarget = requireView().findViewById<ConstraintLayout>(R.id.flowSettingsDisabledLayout)
        blankTapTarget.onClick {

            // Swallows taps on the disabled overlay
        }
    }

    /**
     * Most streams are limited with take so that they only set up the controls from their first
     * emissions; isSearchOpenSubject is observed without a limit and keeps prePaginated current.
     */
    override fun bindOutputs() {

        // Values of -1 and below are skipped, so the first real size sets the slider; a size
        // outside 0 to 8 leaves the slider at its layout default.
        vm.outputs.fontSizeSubject.filter { it > -1 }.take(1).observe {

            if(minIndex <= it && maxIndex >= it) {
                val fontSizeSlider = requireView().findViewById<RangeSliderView>(R.id.fontSizeSlider)
                fontSizeSlider.setInitialIndex(it)
            }
        }

        // Only the first spacing emission is applied; later spacing changes come from this
        // fragment's own taps.
        vm.outputs.lineSpacingSubject.take(1).observe {

            highlightLineSpacing(it)
        }

        // The first two font emissions are applied, each through highlightFont.
        vm.outputs.fontSubject.take(2).observe {

            font = it
            highlightFont(it)
        }

        // The first two background colors are applied; while prePaginated each one only clears the
        // buttons.
        vm.outputs.backgroundColorSubject.take(2).observe {

            highlightBackgroundColor(it)
        }

        // Setting isChecked here fires the multi-column listener from bindInputs, which sends the
        // same value back through setMultiColumn.
        vm.outputs.multiColumnSubject.take(1).observe {

            val multiColumnSwitch = requireView().findViewById<SwitchCompat>(R.id.readerPreferencesMultiColumnSwitch)
            multiColumnSwitch.isChecked = it
        }

        // Only a true value changes the views, showing both disabled overlays and clearing every
        // highlight. A false value just resets the flag, so later highlight calls mark buttons
        // again.
        vm.outputs.isSearchOpenSubject.observe {
            prePaginated = it

            if(prePaginated) {
                val disabledLayout = requireView().findViewById<ConstraintLayout>(R.id.flowSettingsDisabledLayout)
                disabledLayout.visibility = View.VISIBLE

                val disabledCircleLayout = requireView().findViewById<ConstraintLayout>(R.id.flowSettingsDisabledCircleLayout)
                disabledCircleLayout.visibility = View.VISIBLE

                // prePaginated is already true at this point, so these three calls clear every
                // selection and return before marking anything.
                highlightBackgroundColor(ReaderSettings.BackgroundColor.None)
                highlightFont(ReaderSettings.Font.None)
                highlightLineSpacing(ReaderSettings.LineSpacing.None)
            }
        }

        // Only the first value is applied; the switch listener then echoes it through
        // setIsLoading.
        vm.outputs.isLoadingSubject.take(1).observe {

            val readingAidSwitch = requireView().findViewById<SwitchCompat>(R.id.enableReadingAidSwitch)
            readingAidSwitch.isChecked = it
        }
    }

    /**
     * Returns true below API 23, where Settings.System.canWrite does not exist; from API 23 on it
     * asks the system.
     */
    private fun canWriteSettings(): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.System.canWrite(requireActivity().applicationContext)
        }
        return result
    }

    /**
     * Opens the system screen that manages the write-settings permission for this app's package.
     */
    private fun launchWriteSettings() {

        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + requireActivity().packageName)
        // The intent is started with FLAG_ACTIVITY_NEW_TASK, which puts the settings screen in a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Opens a dialog explaining why write-settings access is needed. The settings button opens the
     * permission screen and closes the dialog; cancel only closes it.
     */
    fun showWriteSettingsDialog() {

        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setMessage(resources.getString(R.string.write_settings_message))
        alertDialogBuilder.setTitle(resources.getString(R.string.write_settings_title))
        // launchWriteSettings runs first, then the dialog is dismissed.
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.settings)
        ) { alertDialog, _ ->

            launchWriteSettings()
            alertDialog.dismiss()
        }
        alertDialogBuilder.setNegativeButton(resources.getString(R.string.cancel)
        ) { dialog, _ -> dialog.dismiss() }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * This is where vm is first assigned, so neither vm nor the brightness slider's handlers can
     * be used before this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping to the parent fragment is what lets this panel and its parent see the same
        // settings streams.
        vm = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(ReaderViewModel::class.java)
        val brightnessSlider = requireView().findViewById<SeekBar>(R.id.brightnessSlider)

        // The handler runs onBrightnessSet both during dragging and at release. When permission is
        // missing it shows the dialog at touch start instead, and onBrightnessSet does nothing.
        brightnessSlider.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {

            // Runs for progress set from code too, including the restore in onResume, regardless
            // of fromUser.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean){
                onBrightnessSet(seekBar)
            }

            // The dialog is shown at every drag start until permission is granted.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if(!canWriteSettings()) {
                    showWriteSettingsDialog()
                }
            }

            // Applies the final position once more when the drag ends.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onBrightnessSet(seekBar)
            }
        })
    }

    /**
     * The JvmName stops this getter from compiling to getFontButtons(), which would clash with the
     * private function of the same name.
     */
    private val fontButtons: List<Button>
        @JvmName("fontButtonList") get() = getFontButtons()

    /**
     * Renamed on the JVM for the same reason as fontButtons.
     */
    private val lineSpacingButtons: List<ImageButton>
        @JvmName("lineSpacingButtonList") get() = getLineSpacingButtons()

    /**
     * Returns false if reading the mode throws for any reason, such as the setting not being
     * found, so onResume skips restoring the slider in that case.
     */
    private fun isManualBrightness(): Boolean {

        var manualBrightness = false
        try {
            // True only when the stored brightness mode equals SCREEN_BRIGHTNESS_MODE_MANUAL.
            manualBrightness = Settings.System.getInt(requireActivity().applicationContext.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL

        } catch (exception: Exception) {
        }

        return manualBrightness
    }

    /**
     * Writes the manual mode only when the mode is not already manual. Writing without permission
     * throws; trySetBrightness catches that, but the brightness getter does not.
     */
    fun enableManualBrightness() {

        if(!isManualBrightness()) {
            Settings.System.putInt(requireActivity().applicationContext.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        }
    }

    /**
     * Throws RuntimeException unless the parent fragment implements Delegate, so this fragment
     * must be added as a child of such a fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A null parentFragment fails this is-check as well, leading to the same exception.
        if (parentFragment is Delegate) {
            delegate = parentFragment as Delegate
        }
        else {
            throw RuntimeException("$parentFragment does not implement Delegate")
        }


    }

    /**
     * Returns true only if switching to manual mode and writing SCREEN_BRIGHTNESS both finish
     * without throwing; any exception is caught and yields false.
     */
    private fun trySetBrightness(brightness: Int): Boolean {

        var result = false

        try {
            // The mode is switched first so that the brightness value written next takes effect
            // under manual mode.
            enableManualBrightness()

            val contentResolver = requireActivity().applicationContext.contentResolver
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
            result = true
        } catch (exception: Exception) {
        }

        return result
    }

    /**
     * Reading this property first switches the system to manual brightness as a side effect.
     */
    private val brightness: Int
        get() {

            // Neither this call nor getInt below is wrapped in try, so a failure here propagates
            // to onResume.
            enableManualBrightness()

            val contentResolver = requireActivity().applicationContext.contentResolver
            // The getInt overload without a default throws SettingNotFoundException when the
            // setting is missing.
            return Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS)
        }
}
