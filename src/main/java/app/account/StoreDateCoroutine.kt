/*
 * Emits the calendar's date to the view model's dateOfBirth as a year-month-day string, so 5 March
 * 1990 becomes "1990-03-05"; Locale.US keeps the digits ASCII on any device.
 */
package app.account

import com.dorbelia.library.login.LoginFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class StoreDateCoroutine(
    private val fragment: LoginFragment,
    private val calendar: Calendar
) {
    suspend fun run() {
        fragment.viewModel.dateOfBirth.emit(
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                calendar.time
            )
        )
    }
}
