/*
 * Shows and edits the signed-in user's profile screen: display name, email, birthday, gender,
 * search-history consent and app language. Text typed into the name and email fields is mirrored
 * into displayNameInput and emailInput, and edits are sent to the ProfileViewModel inputs. The
 * view model's profile and user outputs fill the views and are kept in the profile and user
 * fields, which the cancel paths use to restore the shown text. Each editable row switches between
 * a read state and an edit state by swapping button visibilities. vm is created in
 * onActivityCreated, and bindOutputs and most click handlers read it.
 */
package com.dorbelia.library.myProfile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dorbelia.core.LocaleManager
import com.dorbelia.core.extensions.onClick
import com.dorbelia.core.logging.AppLogger
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.User
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryFragment
import com.dorbelia.library.fragments.LanguageSelectorFragment
import com.dorbelia.core.models.AuthError
import com.dorbelia.library.models.Profile
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.jakewharton.rxbinding3.widget.textChanges

import kotlinx.android.synthetic.main.fragment_my_profile.*

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class MyProfileFragment : LibraryFragment(), LanguageSelectorFragment.Delegate {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Assigned in onActivityCreated from viewModelFactory; bindOutputs and most click handlers read
   * it, so they cannot run before that.
   */
  lateinit var vm: ProfileViewModel

  /**
   * Latest values from the view model's user and profile outputs; read when an edit ends to
   * restore the shown text, and the consent listener checks profile with isInitialized before
   * acting.
   */
  lateinit var user: User
  lateinit var profile: Profile
  /**
   * Mirrors the current email field text, updated on every text change in bindInputs.
   */
  var emailInput: String = ""
  var displayNameInput: String = ""

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_my_profile, container, false)
  }

  override fun bindInputs() {
    profileBirthdayEditBtn.onClick { showBirthdayPicker() }

    profileNameEditText.textChanges().observe {
      displayNameInput = it.toString()
    }

    // Clears this fragment's child back stack before MainActivity signs out.
    myProfileLogOutBtn.onClick {
      popWholeChildBackStack()
      (requireActivity() as MainActivity).signOut()
    }

    termsAndConditionsBtn.onClick {
      getNavController().navigate(TermsLinks.actionToTermsAndConditions())
    }

    profileEmailEditText.textChanges().observe {
      emailInput = it.toString()
    }
  }

  // Edit views
  private fun setBirthdayEditVisible(visible: Boolean) {
    profileBirthdayEditBtn.visibility = if (visible) View.INVISIBLE else View.VISIBLE
  }

  override fun bindOutputs() {
    // Each profile emission refreshes the name, birthday, gender text and gender button styles,
    // then stores the profile.
    vm.outputs.profile.observe {
      val name = it.displayName
      profileNameEditText.setText(name, TextView.BufferType.EDITABLE)

      val birthday = it.birthday
      if (null != birthday) {
        val cal = Calendar.getInstance()
        cal.setTime(birthday)
        // Calendar.MONTH is zero-based and indexes DateFormatSymbols months directly: for 5 March
        // 2001, MONTH is 2, months[2] is "March", and the text reads "5 March 2001".
        profileBirthdayText.text = "${cal.get(Calendar.DATE)} ${DateFormatSymbols().months[cal.get(Calendar.MONTH)]} ${cal.get(Calendar.YEAR)}"
      }

      val gender = it.displayGender
      profileGenderText.text = when (gender) {
        Gender.Male -> localizedString(R.string.general_gender_male)
        Gender.Female -> localizedString(R.string.general_gender_female)
        else -> localizedString(R.string.general_gender_unknown)
      }

      applyGenderSelection(gender)

      // Only the first emission seeds the switch, because it also enables it. profile is assigned
      // after this block, so if that first isChecked change fires the checked listener, the
      // listener returns early and sends nothing back to the view model.
      if (!profileSearchConsentSwitch.isEnabled) {
        profileSearchConsentSwitch.isChecked = it.historyConsent
        profileSearchConsentSwitch.isEnabled = true
      }

      profile = it
    }

    vm.outputs.user.observe {
      profileEmailEditText.setText(it.email)
      user = it
    }
  }

  private fun setEmail() {
    if (Regex(".+\\@.+\\..+").matches(emailInput)) {
      // Shows the spinner and hides the edit and save/cancel buttons while the update runs.
      setEmailEditing(true, true)

      // On error the field returns to edit mode. RecentLoginRequired clears the field error and
      // shows an alert instead, InvalidCredentials reuses the invalid-email text, and unmapped
      // errors get a generic failure message.
      subscribeSingle(vm.inputs.updateEmail(emailInput),
          onSuccess = {
            AppLogger.log(logTag, "updated email address: $it")
            profileEmailSpinner.visibility = View.GONE
            setEmailEditing(false)
          },
          onError = {
            setEmailEditing(true)
            profileEmailEditText.error = when (it) {
              is AuthError.UserCollision -> localizedString(R.string.error_username_already_taken)
              is AuthError.InvalidEmail -> localizedString(R.string.error_invalid_email)
              is AuthError.InvalidCredentials -> localizedString(R.string.error_invalid_email)
              is AuthError.RecentLoginRequired -> null
              else -> localizedString(R.string.error_failed_to_update_email_address)
            }

            if (it is AuthError.RecentLoginRequired) {

              // NoOpClickListener lets OK simply dismiss the dialog.
              AlertDialog
                  .Builder(requireContext(), R.style.BB_Alert)
                  .create()
                  .apply {
                    setTitle(resources.getString(R.string.error_error))
                    setMessage(resources.getString(R.string.error_requires_recent_login))
                    setButton(DialogInterface.BUTTON_POSITIVE, localizedString(R.string.general_ok), NoOpClickListener)
                  }.run {
                    show()
                  }
            }
          })
    } else {
      setEmailEditing(true)
      profileEmailEditText.error = localizedString(R.string.error_invalid_email)
    }
  }

  /**
   * showSpinner takes precedence: it returns before edit is read and before focus or the keyboard
   * are touched.
   */
  fun setEmailEditing(edit: Boolean, showSpinner: Boolean = false) {

    if (showSpinner) {
      profileEmailSpinner.visibility = View.VISIBLE
      profileEmailBtns.visibility = View.INVISIBLE
      profileEmailEditBtn.visibility = View.INVISIBLE
      return
    }

    profileEmailEditBtn.visibility = if (edit) View.INVISIBLE else View.VISIBLE
    profileEmailBtns.visibility = if (!edit) View.INVISIBLE else View.VISIBLE

    profileEmailSpinner.visibility = View.GONE

    if (!edit) {

      // Leaving edit mode puts back the last email from the view model if the typed text differs,
      // which drops unsaved input.
      if (emailInput != user.email) {
        profileEmailEditText.setText(user.email)
      }

      profileEmailEditText.clearFocus()
      CommonUtils.hideKeyboard(requireContext(), view)
    }
  }

  /**
   * Unknown and Other both leave neither button selected.
   */
  private fun applyGenderSelection(gender: Gender) {
    when (gender) {
      Gender.Female -> {
        styleFemaleButton(true)
        styleMaleButton(false)
      }
      Gender.Male -> {
        styleFemaleButton(false)
        styleMaleButton(true)
      }
      Gender.Unknown, Gender.Other -> {
        styleFemaleButton(false)
        styleMaleButton(false)
      }
    }
  }

  private fun styleFemaleButton(selected: Boolean) {
    // Synthetic view lookups return null when the fragment has no view; styling is then skipped.
    if (profileGenderFemaleBtn == null) {
      return
    }

    // selectedColor and deselectedColor are color resource ids resolved through getColor, and the
    // icon is tinted with the same color as the text.
    val textColorId = if (selected) selectedColor else deselectedColor
    profileGenderFemaleBtn.background = if (selected) selectedBackground else deselectedBackground
    profileGenderFemaleBtn.setTextColor(getColor(textColorId))

    val drawable = getDrawable(R.drawable.ic_female)
    tintDrawable(drawable, textColorId)
    profileGenderFemaleBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    // The gender click handlers read isSelected to choose between clearing and setting the gender.
    profileGenderFemaleBtn.isSelected = selected
  }

  private fun styleMaleButton(selected: Boolean) {
    if (profileGenderMaleBtn == null) {
      return
    }

    val textColorId = if (selected) selectedColor else deselectedColor
    profileGenderMaleBtn.background = if (selected) selectedBackground else deselectedBackground
    profileGenderMaleBtn.setTextColor(getColor(textColorId))

    val drawable = getDrawable(R.drawable.ic_male)
    tintDrawable(drawable, textColorId)
    profileGenderMaleBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    profileGenderMaleBtn.isSelected = selected
  }

  /**
   * The read-only gender text and the choice buttons take turns being visible; INVISIBLE keeps
   * their layout space.
   */
  private fun setGenderEditingState(edit: Boolean) {
    profileGenderEditBtn.visibility = if (edit) View.INVISIBLE else View.VISIBLE
    profileGenderButtons.visibility = if (edit) View.VISIBLE else View.INVISIBLE
    profileGenderText.visibility = if (!edit) View.VISIBLE else View.INVISIBLE
  }

  private fun updateNameEditState(edit: Boolean) {
    profileNameEditBtn.visibility = if (edit) View.INVISIBLE else View.VISIBLE
    profileNameBtns.visibility = if (edit) View.VISIBLE else View.INVISIBLE

    if (!edit) {
      // Leaving edit mode puts back the profile's name if the typed text differs, which drops
      // unsaved input.
      if (displayNameInput != profile.displayName) {
        profileNameEditText.setText(profile.displayName)
      }
    }

    if (!edit) {
      profileNameEditText.clearFocus()
      CommonUtils.hideKeyboard(requireContext(), view)
    }
  }

  private fun setupHeader() {
    profileBackButton.onClick { popBackStack() }
    headerLogoImage.visibility = View.INVISIBLE
    viewTitle.apply {
      text = getString(R.string.general_my_profile)
      visibility = View.VISIBLE
    }

    headerRightBtn.visibility = View.INVISIBLE
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Scoped to this fragment, so the view model lives as long as the fragment does.
    vm = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)

    setupHeader()
    languageSettingsLayout.onClick {
      onClose()
    }

    // Display name of the current locale with its first letter capitalized, plus a trailing space.
    profileLanguageText.text = LocaleManager.getLocale(resources).displayName.capitalize() + " "

    /** Name Edit */
    // Edit
    profileNameEditBtn.onClick {
      updateNameEditState(true)
      profileNameEditText.requestFocus()
    }

    // Cancel
    profileNameCancelBtn.onClick {
      updateNameEditState(false)
    }

    // Submit
    profileNameSaveBtn.onClick {
      // The name is sent before leaving edit mode, because leaving edit mode may reset the field
      // to profile.displayName.
      vm.inputs.setDisplayName(displayNameInput)
      updateNameEditState(false)
    }

    // Gaining focus enters edit mode; losing it takes the same path as Cancel.
    profileNameEditText.setOnFocusChangeListener { _, hasFocus ->
      updateNameEditState(hasFocus)
    }

    /** Email Edit */
    // Edit
    profileEmailEditBtn.onClick {
      setEmailEditing(true)
      profileEmailEditText.requestFocus()
    }

    // Submit
    profileEmailSaveBtn.onClick {
      setEmail()
    }

    // Cancel
    profileEmailCancelBtn.onClick {
      setEmailEditing(false)
    }

    // Gaining focus enters edit mode; losing it takes the same path as Cancel.
    profileEmailEditText.setOnFocusChangeListener { _, hasFocus ->
      setEmailEditing(hasFocus)
    }

    /** Date Edit */
    // Edit
    profileBirthdayEditBtn.onClick {
      setBirthdayEditVisible(true)
    }

    /** Gender Edit */
    // Edit
    profileGenderEditBtn.onClick {
      setGenderEditingState(true)
    }

    // Male Submit
    profileGenderMaleBtn.onClick {
      setGenderEditingState(false)
      // Clicking the already selected button clears the gender to Unknown; otherwise it chooses
      // Male. Button styles change only when the profile output emits again.
      vm.inputs.setGender(if ((it as Button).isSelected) {
        Gender.Unknown
      } else {
        Gender.Male
      })
    }

    // Female Submit
    profileGenderFemaleBtn.onClick {
      setGenderEditingState(false)
      // Clicking the already selected button clears the gender to Unknown; otherwise it chooses
      // Female.
      vm.inputs.setGender(if ((it as Button).isSelected) {
        Gender.Unknown
      } else {
        Gender.Female
      })
    }

    // Cancel
    profileGenderCancelBtn.onClick {
      setGenderEditingState(false)
    }

    /** Search history consent switch */
    profileSearchConsentSwitch.onClick {

    }

    // Turning consent on is sent at once. Turning it off first asks for confirmation, and the view
    // model is told only if the user confirms.
    profileSearchConsentSwitch.setOnCheckedChangeListener { button, isChecked ->
      this@MyProfileFragment.logTag

      // The profile has not been loaded yet
      if (!this@MyProfileFragment::profile.isInitialized) return@setOnCheckedChangeListener
      if (isChecked) {
        vm.inputs.setHistoryConsent(true)
      } else {
        showRemoveConsentDialog(profileSearchConsentSwitch)
      }
    }
  }

  override fun onLanguageSelected(lang: String) {
    (this.mainActivity)?.changeLanguage(lang)
  }

  /**
   * Toggles the language selector: it is removed if already added, otherwise added into
   * myProfileLayout. The same method serves as the Delegate close callback.
   */
  override fun onClose() {
    if (languageSelectorFragment.isAdded) {
      removeFragment(languageSelectorFragment)
    } else {
      addFragment(
          R.id.myProfileLayout,
          languageSelectorFragment,
          true
      )
    }
  }

  /**
   * One instance is reused across toggles, so isAdded reflects whether the selector is showing.
   */
  private val languageSelectorFragment: LanguageSelectorFragment by lazy {
    LanguageSelectorFragment()
  }

  private val selectedColor: Int
    get() {
      return R.color.white
    }

  private val deselectedColor: Int
    get() {
      return R.color.bbBlue
    }

  /**
   * Loaded once on first use and shared by both gender buttons.
   */
  private val selectedBackground: Drawable? by lazy {
    getDrawable(R.drawable.rounded_corner_blue)
  }

  private val deselectedBackground: Drawable?  by lazy {
    getDrawable(R.drawable.rounded_corner_blue_border_only)
  }

  private fun showBirthdayPicker() {
    // Picker months are zero-based like Calendar's, so month indexes the month names directly. The
    // picker opens at year 1999, month index 1 (February), day 1.
    DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { view, year, month: Int, dayOfMonth: Int ->
      profileBirthdayText.text = "$dayOfMonth ${DateFormatSymbols().months[month]} $year"

      val calendar = Calendar.getInstance()
      // The time is set to 12:12:12, so the saved Date falls at mid-day rather than midnight.
      calendar.set(year, month, dayOfMonth, 12, 12, 12)
      vm.inputs.setBirthday(calendar.time)
    }, 1999, 1, 1).apply {
      // The picker allows no date later than now.
      datePicker.maxDate = Date().time
    }.also { it.show() }
  }

  private fun showRemoveConsentDialog(switch: SwitchCompat) {
    AlertDialog.Builder(requireActivity())
        .create()
        .apply {
          setTitle(localizedString(R.string.general_remove_history_consent_title))
          setMessage(localizedString(R.string.general_remove_history_consent_warning))
          // With cancel and outside touch disabled, the dialog ends only through Yes or No.
          setCancelable(false)
          setCanceledOnTouchOutside(false)
          setButton(DialogInterface.BUTTON_POSITIVE, localizedString(R.string.general_yes)) { _, _ ->
            vm.inputs.setHistoryConsent(false)
          }

          // No turns the switch back on. That fires the checked listener with true, which sends
          // setHistoryConsent(true).
          setButton(DialogInterface.BUTTON_NEGATIVE, localizedString(R.string.general_no)) { _, _ -> switch.isChecked = true }
          // Shows the confirming button in red
          setOnShowListener {
            // The dialog's buttons exist only once it is shown, so the Yes button is colored red
            // here.
            getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(getColor(R.color.bbRed))
          }
        }.also { it.show() }
  }

}
