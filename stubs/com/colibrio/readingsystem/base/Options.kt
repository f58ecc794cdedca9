// Stand-in for Colibrio reader and publication style options (fonts, palette, gestures, renderers, sessions).
package com.colibrio.readingsystem.base

import com.colibrio.core.io.RandomAccessDataSource
import com.colibrio.readingsystem.renderer.FlipBookRendererOptions
import com.colibrio.readingsystem.renderer.StackRendererOptions

enum class PublicationStyleOptionsDefaultFontFamily(val value: String) {
    SERIF("serif"), SANS_SERIF("sans-serif"), MONOSPACE("monospace")
}

data class PublicationStyleFontFace(val family: String, val format: k7.d_2, val assetUrl: String) {
    companion object
}

/** A font face loaded from the app's assets. */
fun PublicationStyleFontFace.Companion.fromAsset(family: String, format: k7.d_2, assetUrl: String) =
    PublicationStyleFontFace(family, format, assetUrl)

/** Duration of an animated zoom or pan. */
class TransformAnimationOptions(val durationMs: Int = 300)

data class PublicationStyleFontDefaults(val fontFamily: String? = null)

data class PublicationStyleFontSet(
    val defaults: PublicationStyleFontDefaults?,
    val fontFaces: List<PublicationStyleFontFace>,
    val fontFamilyAliases: List<String>,
)

data class PublicationStylePalette(
    val textColor: String?,
    val backgroundLight: String?,
    val backgroundDark: String?,
    val foregroundLight: String?,
    val foregroundDark: String?,
)

data class PublicationStyleOptions(
    val fontSet: PublicationStyleFontSet? = null,
    val palette: PublicationStylePalette? = null,
    val fontSizeScaleFactor: Double? = null,
    val lineHeightScaleFactor: Double? = null,
)

data class PointerTypeOptions(val mouse: Boolean = true, val pen: Boolean = true, val touch: Boolean = true)

data class ReaderViewSwipeNavigationGestureOptions(
    val pointerTypes: PointerTypeOptions = PointerTypeOptions(),
    val minDistance: Int = 30,
    val maxDurationMs: Int = 1000,
)

data class ReaderViewGestureOptions(
    val swipeNavigation: ReaderViewSwipeNavigationGestureOptions = ReaderViewSwipeNavigationGestureOptions(),
    val tapToNavigate: Boolean = true,
    val selectText: Boolean = true,
)

data class ReaderViewOptions(
    val publicationStyleOptions: PublicationStyleOptions = PublicationStyleOptions(),
    val gestureOptions: ReaderViewGestureOptions = ReaderViewGestureOptions(),
    val pageProgressionTimelineOptions: PageProgressionTimelineOptions = PageProgressionTimelineOptions(),
)

class ReaderViewGotoOptions

sealed class Renderer {
    class Stack(val options: StackRendererOptions) : Renderer()
    class FlipBook(val options: FlipBookRendererOptions) : Renderer()
}

class ReaderPublicationClipboardOptions(val allowCopy: Boolean)

/** The reading session a publication is opened in (publication and user token). */
class ReadingSessionOptions(val publicationToken: String, val userToken: String)

class EpubRandomAccessDataSourceLoadConfig(
    val randomAccessDataSource: RandomAccessDataSource,
    val sessionOptions: ReadingSessionOptions,
    val encryptionKeys: List<EncryptionMethod> = emptyList(),
)

/** Decrypts the resources that META-INF/encryption.xml assigns to the algorithm of [getName]. */
interface EncryptionMethod {
    fun getName(): String
    fun decrypt(encryptedBytes: ByteArray, encryptedResourceMetadata: k7.f_2, xmlEncryptionEntry: j7.a_2): ByteArray
}

enum class WebViewLogLevel { DEBUG, INFO, WARN, ERROR, NONE }

object ColibrioReaderFramework {
    @JvmStatic
    var webViewLogLevel: WebViewLogLevel = WebViewLogLevel.ERROR
}
