/*
 * Default loan-provider list: one JSON object whose loan_providers array holds only premium.
 */
package app.dorbelia.prefs

import org.json.JSONArray
import org.json.JSONObject

object LoanProviderDefaults {
    val defaultLoanProviders = JSONArray().put(
        JSONObject().put(
            "loan_providers", JSONArray().put("premium")
        )
    )

}
