// Stand-in for Colibrio reader-view annotations (highlights, bookmarks, search hits) and their layers.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ViewAnnotationLayerDestroyedException
import com.colibrio.readingsystem.listener.OnAnnotationClickListener

data class ReaderViewAnnotationOptions(
    val rangesClassName: String? = null,
    val rangesStyle: Map<String, String>? = null,
    val containerStyle: Map<String, String>? = null,
    /** The ranges' CSS styles as the TTS highlight layer sets them. */
    val style: Map<String, String>? = null,
) {
    /** The ranges' CSS styles under the name the reader view model passes them. */
    constructor(rangeStyles: Map<String, String>) : this(rangesStyle = rangeStyles)
}

data class ReaderViewAnnotationLayerOptions(
    val containerStyles: Map<String, String>? = null,
    val styles: Map<String, String>? = null,
    val ignoreCharactersWithoutSize: Boolean = false,
    /** The layer container's CSS styles as the TTS highlight layer sets them. */
    val style: Map<String, String>? = null,
)

class ReaderViewAnnotation internal constructor(val layer: ReaderViewAnnotationLayer, val locator: m7.a_2, var customData: Any?) {
    @set:JvmName("assignOptions")
    var options: ReaderViewAnnotationOptions? = null

    fun setOptions(options: ReaderViewAnnotationOptions) {
        this.options = options
    }
}

/** [changed] is told when its annotations, visibility or listeners change (the view redraws its marks). */
class ReaderViewAnnotationLayer internal constructor(private val changed: () -> Unit = {}) {
    private val list = ArrayList<ReaderViewAnnotation>()
    private val clickListeners = ArrayList<OnAnnotationClickListener>()
    internal var destroyed = false
    @set:JvmName("assignOptions")
    var options: ReaderViewAnnotationLayerOptions = ReaderViewAnnotationLayerOptions()
    var defaultAnnotationOptions: ReaderViewAnnotationOptions = ReaderViewAnnotationOptions()
        private set
    var visible = true
        private set

    val annotations: List<ReaderViewAnnotation> get() = list.toList()

    fun createAnnotation(locator: m7.a_2, customData: Any? = null): ReaderViewAnnotation {
        if (destroyed) throw ViewAnnotationLayerDestroyedException()
        return ReaderViewAnnotation(this, locator, customData).also { list.add(it); changed() }
    }

    fun destroyAnnotation(annotation: ReaderViewAnnotation) {
        list.remove(annotation)
        changed()
    }

    fun destroyAllAnnotations() {
        list.clear()
        changed()
    }

    fun setOptions(options: ReaderViewAnnotationLayerOptions) {
        this.options = options
    }

    fun setDefaultAnnotationOptions(options: ReaderViewAnnotationOptions) {
        defaultAnnotationOptions = options
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        changed()
    }

    fun addOnAnnotationClickListener(listener: OnAnnotationClickListener) {
        clickListeners.add(listener)
        changed()
    }

    internal val tappable: Boolean get() = clickListeners.isNotEmpty()

    /** Tells the click listeners that [annotation] was clicked. */
    fun click(annotation: ReaderViewAnnotation) {
        clickListeners.toList().forEach { it.onAnnotationClicked(annotation) }
    }
}
