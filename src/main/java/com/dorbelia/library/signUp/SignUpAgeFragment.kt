/*
 * Lets the user pick a birth date and keeps it as a formatted string in the SignUpViewModel shared
 * with the parent fragment and the other sign-up steps. onActivityCreated must run first: it
 * fetches that view model and wires the birthday button to open the date picker. The picker writes
 * the chosen date both to the button label and to inputs.birthDate. When the step is shown again,
 * bindInputs reads the stored string back to restore the label.
 */
package com.dorbelia.library.signUp

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dorbelia.core.extensions.setDebouncedOnClickListener
import com.dorbelia.library.R
import com.dorbelia.library.common.LibraryChildFragment
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SignUpAgeFragment : LibraryChildFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SignUpViewModel

    override fun bindOutputs() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup_age, container, false)
        return view
    }

    override fun bindInputs() {
        val rawDate = viewModel.inputs.birthDate.value
        if (rawDate.isNotEmpty()) {
            // A parse failure becomes null through runCatching, so a malformed stored string
            // leaves the button in its default look. The pattern must match the one used when
            // saving, such as 2001-03-05T00:00:00+0100.
            val date = kotlin.runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(rawDate) }.getOrNull()
            date?.let {
                val c = Calendar.getInstance()
                c.time = it
                requireView().findViewById<Button>(R.id.signupBirthdayBtn).apply {
                    // Calendar.MONTH is zero-based, as is the months array it indexes, so month 2
                    // gives March and the label reads 5 March 2001 in the default locale.
                    text = "${c[Calendar.DAY_OF_MONTH]} ${DateFormatSymbols().months[c[Calendar.MONTH]]} ${c[Calendar.YEAR]}"
                    background = getDrawable(R.drawable.rounded_corner_blue)
                    setTextColor(getColor(R.color.white))
                }
            }
        }
    }

    private fun showDatePicker() {
        // The dialog opens on 1 February 1999, because the month argument 1 is zero-based.
        val datePickerDialog = DatePickerDialog(requireParentFragment().requireContext(),  object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                requireView().findViewById<Button>(R.id.signupBirthdayBtn).apply {
                    text = "$dayOfMonth ${DateFormatSymbols().months[month]} $year"
                    background = getDrawable(R.drawable.rounded_corner_blue)
                    setTextColor(getColor(R.color.white))
                }

                // The time is midnight local time, and the Z field stores the local offset, so
                // bindInputs parses back the same day while the device time zone is unchanged.
                val selectedDate = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth, 0, 0, 0)
                }
                viewModel.inputs.birthDate.value = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(selectedDate.time)
            }
        }, 1999, 1, 1)
        // Birth dates in the future cannot be picked
        datePickerDialog.datePicker.maxDate = Date().time
        datePickerDialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(SignUpViewModel::class.java)

        requireView().findViewById<Button>(R.id.signupBirthdayBtn).setDebouncedOnClickListener {
            showDatePicker()
        }
    }
}
