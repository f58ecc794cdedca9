// Stand-in for the reader SDK's font format (obfuscated k7.d_2).
package k7

enum class d_2(val mediaType: String) {
    FONT_TTF("font/ttf"), FONT_OTF("font/otf"), FONT_WOFF("font/woff"), FONT_WOFF2("font/woff2")
}
