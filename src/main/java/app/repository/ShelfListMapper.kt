/*
 * Turns shelf inputs into follow-up streams by mode. Mode 0 passes an (organization, age) pair on
 * when the organization is set, and otherwise hands it to OrgFallbackMapper together with the
 * organizations. Mode 1 follows the profile with the genre order lists. Any other mode observes
 * each theme shelf document by id and combines the results. The two typealiases give existing
 * classes the names this mapper builds with.
 */
package app.repository

import com.dorbelia.core.models.GenreShelfOrderLists
import com.dorbelia.core.models.ThemeBookshelf

import mappers.OrgFallbackMapper
import app.firestore.FirestoreStreams.observeDocument
import streams.wrapStream

class ShelfListMapper(val owner: ShelfRepositoryOwner, val mode: Int) :
    Kb.f_2<Any?, Any?> {

    override fun apply_2(value: Any?): Any? {
        when (mode) {
            0 -> {
                val result = value as Pair<*, *>
                // An organization id is present, so the pair is emitted as it stands.
                if ((result.first as CharSequence).isNotEmpty()) {
                    return Hb.e_2.m(result)
                }
                // An empty id, as RepoFunctions.c produces when there is no organization, is
                // resolved through the organizations with OrgFallbackMapper.
                return owner.organizationSource.organizations.t(OrgFallbackMapper(owner, result, 29))
            }
            1 -> {
                val genreItemOrderList = value as GenreShelfOrderLists
                // profileRepository must be an AccountRepository here; each profile is combined
                // with the genre order lists by GenreShelvesMapper in kind 0.
                return (owner.profileRepository as AccountRepository).profile
                    .t(GenreShelvesMapper(owner, genreItemOrderList, 0))
            }
            else -> {
                val ids = value as List<*>
                // Each id must be a String. ThemeShelvesCombiner is OrgShelfConfigMapper in its
                // merge mode, which casts its input to an array and passes it to mergeShelves.
                if (ids.isNotEmpty()) {
                    val themeShelves = ids.map { id ->
                        wrapStream(observeDocument(owner.firestoreRefs.themeShelf(id as String), ThemeBookshelf.Companion::fromMap))
                    }
                    return Hb.e_2.f(themeShelves, ThemeShelvesCombiner(owner, 1))
                }
                // An empty id list emits an empty list directly.
                return Hb.e_2.m(emptyList<Any?>())
            }
        }
    }
}

/** SearchAgentAdapter, under the name ShelfListMapper builds its genre-shelf step (kind 0) by. */
typealias GenreShelvesMapper = SearchAgentAdapter

/** OrgShelfConfigMapper, under the name ShelfListMapper combines the theme shelves (kind 1) by. */
typealias ThemeShelvesCombiner = OrgShelfConfigMapper
