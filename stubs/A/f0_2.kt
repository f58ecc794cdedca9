// Stand-in for androidx.core AutofillIdCompat under its R8 name A.f0_2: wraps a platform AutofillId.
package A

import android.view.autofill.AutofillId
import androidx.core.view.autofill.AutofillIdCompat

class f0_2(autofillId: AutofillId) {
    val compat: AutofillIdCompat = AutofillIdCompat.toAutofillIdCompat(autofillId)
}
