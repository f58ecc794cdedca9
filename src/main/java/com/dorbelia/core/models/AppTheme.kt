/*
 * Lists the app themes with their stored names and maps text back to a theme.
 */
package com.dorbelia.core.models

enum class AppTheme(val themeName: String) {
  Biblio("biblio"),
  Sunset("sunset"),
  Flashlight("flashlight"),
  ClassicAndWarm("classic_and_warm"),
  DigitalTwist("digital_twist"),
  Bonfire("bonfire"),
  Holly("holly"),
  ClassicAndCool("classic_and_cool"),
  ModernTwist("modern_twist"),
  BlackAndWhite("black_and_white");

  /**
   * Utility methods.
   */
  companion object {
    fun from(text: String): AppTheme {
      // Matching ignores case, so "SUNSET" gives Sunset, and any unknown text falls back to
      // Biblio.
      return entries.firstOrNull { it.themeName.equals(text, ignoreCase = true) } ?: Biblio
    }
  }
}
