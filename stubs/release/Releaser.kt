// A resource releaser under the renamed name release.Releaser (release), as app.core.AnimationKeyProvider implements it.
package release

interface Releaser {
    fun release(value: Any?)
}
