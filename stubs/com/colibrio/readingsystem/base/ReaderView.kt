// Stand-in for Colibrio ReaderView: pages through the reader documents, keeps options, annotation layers and listeners; renders nothing but the page text.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ColibrioException

import com.colibrio.readingsystem.listener.OnMouseEventListener
import com.colibrio.readingsystem.listener.OnNavigationStateChangedListener
import com.colibrio.readingsystem.listener.OnPageProgressionTimelineEventListener
import com.colibrio.readingsystem.listener.OnSelectionChangedListener

class ReaderView internal constructor(private val engine: ReadingSystemEngine) {
    private val layers = ArrayList<ReaderViewAnnotationLayer>()
    private val rendererList = ArrayList<Renderer>()
    private val selectionListeners = ArrayList<OnSelectionChangedListener>()
    private val timelineListeners = ArrayList<OnPageProgressionTimelineEventListener>()
    private val mouseListeners = ArrayList<OnMouseEventListener>()
    private val navigationListeners = ArrayList<OnNavigationStateChangedListener>()
    private val positionListeners = ArrayList<(Any?) -> Any?>()
    private val visibleContentListeners = ArrayList<(Any?) -> Any?>()
    private var documents: List<ReaderDocument> = emptyList()
    private val customCss = ArrayList<String>()
    var contentOnLoading: String? = null
        private set
    var responsiveRendererSelectionEnabled = true
        private set
    var activeRenderer: Renderer? = null
        private set
    var syncMediaPlayer: SyncMediaPlayer? = null
        private set
    var selection: SelectionChangedEngineEventData? = null
        private set
    @set:JvmName("assignOptions")
    var options: ReaderViewOptions = ReaderViewOptions()

    var pageProgressionTimeline: PageProgressionTimeline? = null
        private set

    val renderers: List<Renderer> get() = rendererList.toList()

    fun setOptions(options: ReaderViewOptions) {
        this.options = options
    }

    fun getReaderDocuments(): List<ReaderDocument> = documents

    /** Lays the documents out in pages; the timeline listeners see it recalculated. */
    fun setReaderDocuments(documents: List<ReaderDocument>) {
        this.documents = documents
        val publication = engine.publication ?: return
        timelineListeners.toList().forEach { it.onPageProgressionTimelineRecalculating(0.0) }
        val timeline = PageProgressionTimeline(publication, documents)
        pageProgressionTimeline = timeline
        timelineListeners.toList().forEach { it.onPageProgressionTimelineRecalculated(timeline) }
        showPage(0)
    }

    val readingPosition: m7.a_2? get() = pageProgressionTimeline?.let { it.locatorOf(it.visibleIndex) }

    @get:JvmName("visibleRangeValue")
    val visibleRange: m7.a_2? get() = readingPosition

    fun getVisibleRange(): m7.a_2? = readingPosition

    val visiblePages: List<VisiblePageData>
        get() = pageProgressionTimeline?.let { listOf(VisiblePageData(it.visibleIndex, it.locatorOf(it.visibleIndex))) } ?: emptyList()

    val canPerformNext: Boolean get() = pageProgressionTimeline?.let { it.visibleIndex + 1 < it.totalNumberOfPages } ?: false

    val canPerformPrevious: Boolean get() = (pageProgressionTimeline?.visibleIndex ?: 0) > 0

    /** The text of the visible page. */
    val visibleText: String
        get() {
            val timeline = pageProgressionTimeline ?: return ""
            val page = timeline.pages.getOrNull(timeline.visibleIndex) ?: return ""
            return documents.first { it.index == page.doc }.text.substring(page.start, page.end).trim()
        }

    fun next() {
        if (canPerformNext) showPage(pageProgressionTimeline!!.visibleIndex + 1)
    }

    fun previous() {
        if (canPerformPrevious) showPage(pageProgressionTimeline!!.visibleIndex - 1)
    }

    fun goTo(locator: m7.a_2, options: ReaderViewGotoOptions? = null, onError: ((ColibrioException) -> Any?)? = null) {
        val timeline = pageProgressionTimeline
        if (timeline == null) {
            onError?.invoke(ColibrioException("No documents in the reader view"))
            return
        }
        try {
            showPage(timeline.indexOf(locator))
        } catch (e: ColibrioException) {
            onError?.invoke(e)
        }
    }

    fun goToStart(onSuccess: (() -> Any?)? = null, onError: ((ColibrioException) -> Any?)? = null) {
        if (pageProgressionTimeline == null) {
            onError?.invoke(ColibrioException("No documents in the reader view"))
        } else {
            showPage(0)
            onSuccess?.invoke()
        }
    }

    internal fun show(locator: m7.a_2) {
        pageProgressionTimeline?.let { t -> t.indexOf(locator).let { if (it != t.visibleIndex) showPage(it) } }
    }

    private fun showPage(index: Int) {
        val timeline = pageProgressionTimeline ?: return
        if (timeline.totalNumberOfPages == 0) return
        val target = timeline.locatorOf(index)
        navigationListeners.toList().forEach { it.onNavigationStarted(NavigationStartedEngineEventData(target)) }
        timeline.visibleIndex = index
        engine.view?.showText(visibleText)
        engine.view?.showMarks()
        navigationListeners.toList().forEach { it.onNavigationEnded(NavigationEndedEngineEventData(target)) }
        timelineListeners.toList().forEach { it.onPageProgressionTimelineVisibleRangeChanged(timeline) }
        positionListeners.toList().forEach { it(target) }
        visibleContentListeners.toList().forEach { it(visiblePages) }
    }

    /** One rect per line of the page's text, 20 px high, in reading order. */
    suspend fun fetchRectsForVisibleContent(page: VisiblePageData, annotation: ReaderViewAnnotation?, options: VisibleContentRectsOptions): ColibrioResult<VisibleContentRectsData> =
        ColibrioResult.of {
            val timeline = pageProgressionTimeline ?: throw ColibrioException("No documents in the reader view")
            val p = timeline.pages[page.pageIndex]
            val text = documents.first { it.index == p.doc }.text
            val rects = ArrayList<VisibleContentRectData>()
            var start = p.start
            var line = 0
            while (start < p.end) {
                val end = minOf(p.end, start + CHARS_PER_LINE)
                val width = (end - start) * CHAR_WIDTH
                rects.add(VisibleContentRectData(ContentRect(16.0, 16.0 + line * LINE_HEIGHT, width, LINE_HEIGHT), Locators.range(engine.publication!!, p.doc, start, end)))
                start = end
                line++
            }
            if (text.isEmpty()) VisibleContentRectsData(emptyList()) else VisibleContentRectsData(rects)
        }

    /** Selects text (as a user would) and tells the selection listeners. */
    fun select(locator: m7.a_2?, text: String?) {
        selection = SelectionChangedEngineEventData(locator, text)
        selectionListeners.toList().forEach { it.onSelectionChanged(selection!!) }
    }

    /** A range locator of the first [text] on the visible page, null when the page doesn't show it. */
    internal fun locate(text: String): m7.a_2? {
        val page = pageProgressionTimeline?.let { it.pages.getOrNull(it.visibleIndex) } ?: return null
        val start = documents.first { it.index == page.doc }.text.indexOf(text, page.start).takeIf { it >= 0 && it + text.length <= page.end } ?: return null
        return Locators.range(engine.publication!!, page.doc, start, start + text.length)
    }

    /** The text of each annotation that the user can tap (its layer shown and listened to) on the visible page. */
    internal fun tappableMarks(): List<Pair<String, ReaderViewAnnotation>> {
        val page = pageProgressionTimeline?.let { it.pages.getOrNull(it.visibleIndex) } ?: return emptyList()
        val text = documents.first { it.index == page.doc }.text
        return layers.filter { it.visible && it.tappable }.flatMap { it.annotations }.mapNotNull { a ->
            val (doc, start, end) = Locators.parse(engine.publication!!, a.locator)
            if (doc != page.doc || start >= end || start < page.start || end > page.end) null else text.substring(start, end) to a
        }
    }

    fun clearContentSelection() {
        if (selection != null) select(null, null)
    }

    /** A click at [relativeClientX] (0 left edge, 1 right edge), as the mouse listeners see it. */
    fun click(relativeClientX: Double, annotation: ReaderViewAnnotation? = null) {
        val target = EngineEventTarget(
            if (annotation != null) EngineEventTargetFrameworkComponent.READER_VIEW_ANNOTATION else EngineEventTargetFrameworkComponent.READER_VIEW,
            annotation,
        )
        mouseListeners.toList().forEach { it.onClick(MouseEngineEventData(relativeClientX, target)) }
        annotation?.layer?.click(annotation)
    }

    fun createAnnotationLayer(): ReaderViewAnnotationLayer = ReaderViewAnnotationLayer { engine.view?.showMarks() }.also { layers.add(it) }

    fun destroyAnnotationLayer(layer: ReaderViewAnnotationLayer) {
        layer.destroyed = true
        layers.remove(layer)
    }

    fun destroyAllAnnotations() = layers.forEach { it.destroyAllAnnotations() }

    fun setSyncMediaPlayer(player: SyncMediaPlayer?) {
        syncMediaPlayer = player
    }

    fun setResponsiveRendererSelectionEnabled(enabled: Boolean) {
        responsiveRendererSelectionEnabled = enabled
    }

    fun setContentOnLoading(html: String) {
        contentOnLoading = html
    }

    fun addCustomCss(css: String) {
        customCss.add(css)
    }

    fun addRenderer(renderer: Renderer) {
        rendererList.add(renderer)
        if (activeRenderer == null) activeRenderer = renderer
    }

    fun removeRenderer(renderer: Renderer) {
        rendererList.remove(renderer)
        if (activeRenderer === renderer) activeRenderer = rendererList.firstOrNull()
    }

    fun setActiveRenderer(renderer: Renderer) {
        if (!rendererList.contains(renderer)) rendererList.add(renderer)
        activeRenderer = renderer
    }

    /** Lays the current documents out again and shows the same place. */
    fun refresh() {
        val position = readingPosition
        setReaderDocuments(documents)
        position?.let { show(it) }
    }

    fun addOnSelectionChangedListener(listener: OnSelectionChangedListener) {
        selectionListeners.add(listener)
    }

    fun addOnPageProgressionTimelineEventListener(listener: OnPageProgressionTimelineEventListener) {
        timelineListeners.add(listener)
    }

    fun addOnMouseEventListener(listener: OnMouseEventListener) {
        mouseListeners.add(listener)
    }

    fun addOnNavigationStateChangedListener(listener: OnNavigationStateChangedListener) {
        navigationListeners.add(listener)
    }

    /** Told the new reading position (a locator) after each navigation. */
    fun addOnReadingPositionChangedListener(listener: (Any?) -> Any?) {
        positionListeners.add(listener)
    }

    /** Told the visible pages (a list of VisiblePageData) after each navigation. */
    fun addOnVisibleContentChangedListener(listener: (Any?) -> Any?) {
        visibleContentListeners.add(listener)
    }

    companion object {
        const val CHARS_PER_LINE = 48
        const val CHAR_WIDTH = 8.0
        const val LINE_HEIGHT = 20.0
    }

    /** The zoom level the view was last zoomed to (1 = no zoom); the stand-in draws no pages, so it only keeps the value. */
    var zoomLevel: Double = 1.0
        private set

    /** Zooms to [zoomLevel] around the point ([clientX], [clientY]) of the view. */
    fun zoomToClientPosition(clientX: Double, clientY: Double, zoomLevel: Double, animationOptions: TransformAnimationOptions) {
        this.zoomLevel = zoomLevel
    }

    /** Zooms to [zoomLevel] around the point ([publicationViewportX], [publicationViewportY]) of the publication's viewport. */
    fun zoomToPublicationViewportPosition(publicationViewportX: Double, publicationViewportY: Double, zoomLevel: Double,
                                          animationOptions: TransformAnimationOptions) {
        this.zoomLevel = zoomLevel
    }

    /** Zooms to [zoomLevel] around the point of the mouse [event]. */
    fun zoomToEventPosition(event: MouseEngineEventData, zoomLevel: Double, animationOptions: TransformAnimationOptions) {
        this.zoomLevel = zoomLevel
    }
}
