// A value function under the renamed name convert.Converter (apply), one of the function names app.core.AnimationKeyProvider implements.
package convert

interface Converter {
    fun apply(value: Any?): Any?
}
