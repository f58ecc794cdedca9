// A record of named values under the renamed name util.Document, which codec.JsonWriter writes as JSON (app.core.AnimationKeyProvider's kind 19).
package util

typealias Document = Map<String, *>
