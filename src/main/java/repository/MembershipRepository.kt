package repository

/** The session repository that loads a profile's memberships (MergedMemberships). */
interface MembershipRepository : SessionRepository
