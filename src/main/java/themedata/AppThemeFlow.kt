package themedata

import android.content.Context
import app.dorbelia.prefs.settingsDataStore
import com.dorbelia.core.models.AppThemeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app theme kept in the settings store ("app_theme", as its string set), or null without one or unreadable. */
fun appThemeFlow(context: Context): Flow<AppThemeData?> = context.settingsDataStore.data.map { preferences ->
    val themeSet = preferences.asMap().entries.firstOrNull { it.key.name == "app_theme" }?.value as? Set<*>
    themeSet?.let { runCatching { AppThemeData.fromStringSet(it.map { entry -> entry.toString() }.toSet()) }.getOrNull() }
}
