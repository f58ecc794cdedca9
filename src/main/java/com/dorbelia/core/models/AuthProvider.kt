/*
 * Resolves a provider string to an AuthProvider, giving Unknown for null or for text that matches
 * no entry's value.
 */
package com.dorbelia.core.models

import java.util.Locale

enum class AuthProvider(val value: String) {
   Firebase("firebase"),
   Email("password"),
   Google("google.com"),
   Apple("apple.com"),
   Microsoft("microsoft.com"),
   LibraryCard("library_card"),
   Unknown("unknown");

   companion object {
      fun from(value: String?): AuthProvider {
         return if (value == null) {
            Unknown
         } else {
            entries.firstOrNull {
               // Both sides are lowercased with Locale.US, so "Google.COM" still matches Google,
               // whatever the device locale.
               it.value.lowercase(Locale.US) == value.lowercase(Locale.US)
            } ?: Unknown
         }
      }
   }
}
