package pickers

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.dorbelia.library.login.LoginFragment

/** The sign-up birthday picker's result: the picked date goes to the login view model ("yyyy-MM-dd"). */
class DateSetListener(private val fragment: LoginFragment, private val kind: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.viewModel.dateOfBirth.value = "%04d-%02d-%02d".format(year, month + 1, dayOfMonth)
    }
}
