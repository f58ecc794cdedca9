package filters

import com.dorbelia.core.models.ShelfLibraryConfig

/** Keeps the curated shelf sets of a curation whose age range holds [age]. */
class AgeFilter(private val age: Int) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        val config = value as ShelfLibraryConfig
        return config.copy(
            libraryShelves = config.libraryShelves.filter { it.ageRange.contains(age) },
            educationShelves = config.educationShelves.filter { it.ageRange.contains(age) },
        )
    }
}
