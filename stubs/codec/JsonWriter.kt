// Stand-in for a JSON data encoder under the renamed name codec.JsonWriter (INSTANCE.write): a record as JSON text.
package codec

import org.json.JSONObject

class JsonWriter private constructor() {
    fun write(record: util.Document): String = JSONObject(record).toString()

    companion object {
        @JvmField val INSTANCE = JsonWriter()
    }
}
