/*
 * Given a BaseProfile, chains the user's document reference with "private" and "app_settings",
 * maps that through transformDistinctFlow with ModelMappers(15), then passes the result through
 * dispatcherOf.
 */
package app.repository

import app.rx.dispatcherOf
import app.ui.compose.transformDistinctFlow
import app.ui.screens.ModelMappers
import com.dorbelia.core.models.BaseProfile

class ProfileSettingsLoader(val owner: AccountRepository) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        val profile = value as BaseProfile
        return owner.firestoreRefs
            .userDocument(profile.id)
            .b("private")
            .o("app_settings")
            .transformDistinctFlow(ModelMappers(15))
            .dispatcherOf()
    }
}
