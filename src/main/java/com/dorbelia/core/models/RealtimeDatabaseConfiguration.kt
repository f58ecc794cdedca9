/*
 * Holds, for each realtime database area (stats, bookmarks, CMS, competitions and others), either
 * a bare database name or a full Firebase URL, under one id. Each *RtdbUrl getter normalises its
 * raw value through createRtdbUrl on every access, without caching. The companion builds instances
 * from a string-keyed map using the snake_case key constants. Equality and hashing rest on id
 * alone.
 */
package com.dorbelia.core.models

class RealtimeDatabaseConfiguration(override val id: String,
                                    val aggregateGroupStats: String,
                                    val aggregateStats: String,
                                    val bookmarks: String,
                                    val cms: String,
                                    val competitions: String,
                                    val configs: String,
                                    val coverCache: String,
                                    val readOnlyGroupStats: String,
                                    val readOnlyStats: String,
                                    val writeOnlyStats: String): Mappable {

    // Values that already look like a full Firebase URL are used as-is, otherwise they are treated as a database name
    private fun createRtdbUrl(rtdbString: String) =
        if ((rtdbString.contains("https://") &&
            rtdbString.contains("firebaseio.com"))) rtdbString
        else "https://$rtdbString.firebaseio.com"

    val aggregateGroupStatsRtdbUrl: String get() = this.createRtdbUrl(this.aggregateGroupStats)

    val aggregateStatsRtdbUrl: String get() = this.createRtdbUrl(this.aggregateStats)

    val bookmarksRtdbUrl: String get() = this.createRtdbUrl(this.bookmarks)

    val cmsRtdbUrl: String get() = this.createRtdbUrl(this.cms)

    val competitionsRtdbUrl: String get() = this.createRtdbUrl(this.competitions)

    val configsRtdbUrl: String get() = this.createRtdbUrl(this.configs)

    val coverCacheRtdbUrl: String get() = this.createRtdbUrl(this.coverCache)

    val readOnlyGroupStatsRtdbUrl: String get() = this.createRtdbUrl(this.readOnlyGroupStats)

    val readOnlyStatsRtdbUrl: String get() = this.createRtdbUrl(this.readOnlyStats)

    val writeOnlyStatsRtdbUrl: String get() = this.createRtdbUrl(this.writeOnlyStats)

    //region Companion object
    companion object: Mapper {

        // Keys –>
        const val AGGREGATE_GROUP_STATS: String = "aggregate_group_stats"
        const val AGGREGATE_STATS: String = "aggregate_stats"
        const val BOOKMARKS: String = "bookmarks"
        const val CMS: String = "cms"
        const val COMPETITIONS: String = "competitions"
        const val CONFIGS: String = "configs"
        const val COVER_CACHE: String = "cover_cache"
        const val READ_ONLY_GROUP_STATS: String = "read_only_group_stats"
        const val READ_ONLY_STATS: String = "read_only_stats"
        const val WRITE_ONLY_STATS: String = "write_only_stats"

        // Exposed: Object Body –>
        override fun toMap(obj: Mappable): Map<String, Any> {

            TODO("Not yet implemented")
        }

        // The key argument, not a map entry, becomes id. Each field is read with as? String ?: "",
        // so an absent key, a null value or a value of another type all become an empty string
        // instead of throwing, and fromMap never fails on map contents.
        override fun fromMap(data: Map<String, Any?>, key: String): RealtimeDatabaseConfiguration {

            val aggregateGroupStats = data[AGGREGATE_GROUP_STATS] as? String ?: ""
            val aggregateStats = data[AGGREGATE_STATS] as? String ?: ""
            val bookmarks = data[BOOKMARKS] as? String ?: ""
            val cms = data[CMS] as? String ?: ""
            val competitions = data[COMPETITIONS] as? String ?: ""
            val configs = data[CONFIGS] as? String ?: ""
            val coverCache = data[COVER_CACHE] as? String ?: ""
            val readOnlyGroupStats = data[READ_ONLY_GROUP_STATS] as? String ?: ""
            val readOnlyStats = data[READ_ONLY_STATS] as? String ?: ""
            val writeOnlyStats = data[WRITE_ONLY_STATS] as? String ?: ""

            // All parameters are Strings passed by position, so this order must match the
            // constructor's; a swap still compiles and silently mislabels databases.
            return RealtimeDatabaseConfiguration(
                                        key,
                                        aggregateGroupStats,
                                        aggregateStats,
                                        bookmarks,
                                        cms,
                                        competitions,
                                        configs,
                                        coverCache,
                                        readOnlyGroupStats,
                                        readOnlyStats,
                                        writeOnlyStats)
        }
    }

    // Public: Object Body –>
    fun equals(other: RealtimeDatabaseConfiguration) = id == other.id

    /**
     * Only id is compared, so two configurations with the same id but different database values
     * are equal; the typed overload above gives the same answer when the argument's static type is
     * RealtimeDatabaseConfiguration.
     */
    override fun equals(other: Any?): Boolean = other is RealtimeDatabaseConfiguration && id == other.id

    /**
     * Hashes id alone to stay consistent with equals, so instances behave correctly as set members
     * and map keys.
     */
    override fun hashCode(): Int = id.hashCode()
    //endregion
}
