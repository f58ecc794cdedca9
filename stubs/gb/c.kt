// Stand-in for ML Kit's recognized text element under its obfuscated name gb.c: its text, bounds, corner points and language.
package gb

class c(val text: Any?, val boundingBox: Any?, val cornerPoints: Any?, val recognizedLanguage: String)
