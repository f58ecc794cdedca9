// A value function under the renamed name transform.Transform (apply), one of the function names app.core.AnimationKeyProvider implements.
package transform

interface Transform {
    fun apply(value: Any?): Any?
}
