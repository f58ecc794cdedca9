/*
 * Turns an AppSearchConfig into a reactive.FlowEmitter wrapping a CallbackAdapter built from the
 * repository, URL, JSON body and fixed constants.
 */
package app.search

import app.core.CallbackAdapter
import com.dorbelia.core.models.AppSearchConfig
import org.json.JSONObject

class SearchConfigFunction(
    val ctx: SearchRepository,
    val url: String,
    val body: JSONObject
) : functional.Function {
    /**
     * input must be a non-null AppSearchConfig, or the cast throws.
     */
    override fun apply(input: Any?): Any {
        return reactive.FlowEmitter(
            CallbackAdapter(
                ctx,
                input as AppSearchConfig,
                url,
                body,
                4
            ),
            0
        )
    }
}
