// Kotlin Android Extensions (generated) view accessors of res/layout/fragment_my_profile.xml.
package kotlinx.android.synthetic.main.fragment_my_profile

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.dorbelia.library.R
import kotlinx.android.synthetic.viewById

val Fragment.headerLogoImage: ImageView get() = view.viewById(R.id.headerLogoImage)
val Fragment.headerRightBtn: Button get() = view.viewById(R.id.headerRightBtn)
val Fragment.languageSettingsLayout: LinearLayout get() = view.viewById(R.id.languageSettingsLayout)
val Fragment.myProfileLogOutBtn: Button get() = view.viewById(R.id.myProfileLogOutBtn)
val Fragment.profileBackButton: Button get() = view.viewById(R.id.profileBackButton)
val Fragment.profileBirthdayEditBtn: Button get() = view.viewById(R.id.profileBirthdayEditBtn)
val Fragment.profileBirthdayText: TextView get() = view.viewById(R.id.profileBirthdayText)
val Fragment.profileEmailBtns: LinearLayout get() = view.viewById(R.id.profileEmailBtns)
val Fragment.profileEmailCancelBtn: Button get() = view.viewById(R.id.profileEmailCancelBtn)
val Fragment.profileEmailEditBtn: Button get() = view.viewById(R.id.profileEmailEditBtn)
val Fragment.profileEmailEditText: EditText get() = view.viewById(R.id.profileEmailEditText)
val Fragment.profileEmailSaveBtn: Button get() = view.viewById(R.id.profileEmailSaveBtn)
val Fragment.profileEmailSpinner: ProgressBar get() = view.viewById(R.id.profileEmailSpinner)
val Fragment.profileGenderButtons: LinearLayout get() = view.viewById(R.id.profileGenderButtons)
val Fragment.profileGenderCancelBtn: Button get() = view.viewById(R.id.profileGenderCancelBtn)
val Fragment.profileGenderEditBtn: Button get() = view.viewById(R.id.profileGenderEditBtn)
val Fragment.profileGenderFemaleBtn: Button get() = view.viewById(R.id.profileGenderFemaleBtn)
val Fragment.profileGenderMaleBtn: Button get() = view.viewById(R.id.profileGenderMaleBtn)
val Fragment.profileGenderText: TextView get() = view.viewById(R.id.profileGenderText)
val Fragment.profileLanguageText: TextView get() = view.viewById(R.id.profileLanguageText)
val Fragment.profileNameBtns: LinearLayout get() = view.viewById(R.id.profileNameBtns)
val Fragment.profileNameCancelBtn: Button get() = view.viewById(R.id.profileNameCancelBtn)
val Fragment.profileNameEditBtn: Button get() = view.viewById(R.id.profileNameEditBtn)
val Fragment.profileNameEditText: EditText get() = view.viewById(R.id.profileNameEditText)
val Fragment.profileNameSaveBtn: Button get() = view.viewById(R.id.profileNameSaveBtn)
val Fragment.profileSearchConsentSwitch: SwitchCompat get() = view.viewById(R.id.profileSearchConsentSwitch)
val Fragment.termsAndConditionsBtn: Button get() = view.viewById(R.id.termsAndConditionsBtn)
val Fragment.viewTitle: TextView get() = view.viewById(R.id.viewTitle)
