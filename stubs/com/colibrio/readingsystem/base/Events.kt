// Stand-in for Colibrio reading-system event data given to listeners (mouse, navigation, selection, licence, visible content).
package com.colibrio.readingsystem.base

enum class EngineEventTargetFrameworkComponent { READER_VIEW, READER_VIEW_ANNOTATION }

class EngineEventTarget(val frameworkComponent: EngineEventTargetFrameworkComponent, val annotation: ReaderViewAnnotation? = null)

/** A click; [relativeClientX] runs from 0 (left edge of the view) to 1 (right edge). */
class MouseEngineEventData(val relativeClientX: Double, val target: EngineEventTarget?)

class NavigationStartedEngineEventData(val locator: m7.a_2?)

class NavigationEndedEngineEventData(val locator: m7.a_2?)

class SelectionChangedEngineEventData(val locator: m7.a_2?, val selectionText: String?)

/** A license session event for the publication and user tokens; [reason] says why (null when the session simply started). */
class LicenseEngineEventData(val publicationToken: String, val userToken: String, val reason: String? = null)

/** left (a), top (b), width (c), height (d) in view pixels. */
data class ContentRect(@JvmField val a: Double, @JvmField val b: Double, @JvmField val c: Double, @JvmField val d: Double) {
    val left: Double get() = a
    val top: Double get() = b
    val width: Double get() = c
    val height: Double get() = d
}

data class VisibleContentRectData(val clientRect: ContentRect, val locator: m7.a_2)

class VisibleContentRectsData(val rects: List<VisibleContentRectData>)

class VisibleContentRectsOptions

class VisiblePageData(val pageIndex: Int, val locator: m7.a_2)
