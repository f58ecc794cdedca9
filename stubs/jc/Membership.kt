// Stand-in for kotlin.Pair under the renamed name jc.Membership: an organization id and the origin it came from.
package jc

typealias Membership = kotlin.Pair<String, com.dorbelia.core.models.ProviderOrigin>
