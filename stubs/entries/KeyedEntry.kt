// Map.Entry under the renamed name entries.KeyedEntry (app.core.AnimationKeyProvider's kinds 17 and 18 take its key and value).
package entries

typealias KeyedEntry = Map.Entry<*, *>
