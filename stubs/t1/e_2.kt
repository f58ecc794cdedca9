// Stand-in for androidx.core ViewCompat's API 26 autofill helper under its R8 name t1.e_2.
package t1

import android.view.View
import android.view.autofill.AutofillId

object e_2 {
    /** view.getAutofillId() */
    @JvmStatic fun a(view: View): AutofillId = view.autofillId
}
