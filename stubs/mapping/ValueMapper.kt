// A value function under the renamed name mapping.ValueMapper (apply), one of the function names app.core.AnimationKeyProvider implements.
package mapping

interface ValueMapper {
    fun apply(value: Any?): Any?
}
