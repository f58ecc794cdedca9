/*
 * Stores the reader's display settings under a per-user, per-device node of the Firebase Realtime
 * Database and reads them back. Each setter sends a one-key map through RealtimeDatabaseService to
 * the node that databaseReference builds. observeReaderSettings turns that node's contents into
 * ReaderSettings through ReaderSettings.fromMap, wrapped in an Optional.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.ReaderSettings
import com.dorbelia.core.repositories.IReaderSettingsRepository
import com.dorbelia.core.util.Optional
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Single

class ReaderSettingsRepository(
    private val realtimeDatabaseService: RealtimeDatabaseService,
    private val authService: FirebaseAuthService
) : IReaderSettingsRepository {
    /**
     * Last segment of the settings path, so settings written by this client sit apart from those
     * under other device tags for the same user.
     */
    private val deviceTag = "android"

    /**
     * Stores the enum's spacing value, not the enum itself, under line_spacing. The color and font
     * setters below follow the same pattern.
     */
    override fun setLineSpacing(spacing: ReaderSettings.LineSpacing) {
        realtimeDatabaseService.setMapValue(
            databaseReference(),
            mapOf("line_spacing" to spacing.spacing))
    }

    override fun setMultiColumnEnabled(enabled: Boolean) {
        realtimeDatabaseService.setMapValue(
            databaseReference(),
            mapOf("is_multi_column_enabled" to enabled))
    }

    override fun setBackgroundColor(color: ReaderSettings.BackgroundColor) {
        realtimeDatabaseService.setMapValue(
            databaseReference(),
            mapOf("background_overlay_color" to color.color))
    }

    override fun setTextSize(textSize: Int) {
        realtimeDatabaseService.setMapValue(
            databaseReference(),
            mapOf("text_size" to textSize))
    }

    override fun setFont(type: ReaderSettings.Font) {
        realtimeDatabaseService.setMapValue(
            databaseReference(),
            mapOf("text_font" to type.font))
    }

    override fun observeReaderSettings(): Single<Optional<ReaderSettings>> =
        realtimeDatabaseService.observeOptionalMappedSingle(databaseReference(), ReaderSettings.Companion::fromMap)

    /**
     * Rebuilt on every call, so the path follows whoever is signed in at that moment. For example,
     * uid abc gives v1/users/abc/reader_settings/android.
     */
    private fun databaseReference(): DatabaseReference =
        FirebaseDatabase.getInstance().reference.child("v1/users/${currentUserId()}/reader_settings/$deviceTag")

    /**
     * Needs a signed-in user: if getCurrentUser() returns null this throws a NullPointerException
     * before any database access.
     */
    private fun currentUserId() = authService.getCurrentUser()!!.uid
}
