package app.repository

/**
 * ResultMapper under the name the organization repository uses: the same kinds (27 joins lookups
 * into a list, 28 into the organizations found, others flatten lists), and by name the mappers it
 * applies to lookup errors and to the joined memberships.
 */
class RepositoryResultMappers(kind: Int) : io.reactivex.rxjava3.functions.Function<Any, Any> by ResultMapper(kind) {
    companion object {
        /** A theme or organization lookup that fails gives an empty Optional. */
        @JvmField val appThemeResult = ResultMapper.nullOnError
        @JvmField val organizationResult = ResultMapper.nullOnError
        /** The profile's organizations: an empty list on an error. */
        @JvmField val profileResult = ResultMapper.emptyOnErrorOrgs
        /** Whether every organization found disables custom names. */
        @JvmField val combinedOrganizationsResult = ResultMapper.customNamesDisabled
    }
}
