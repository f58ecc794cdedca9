/*
 * Turns a blacklist flag emitted for one book into a pair of that book and the inverted flag, so a
 * blacklisted book reads as false.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

class BlacklistPairMapper(
        private val isbnAndType: IBookIsbnAndType,
        key: String,
        combiner: HasLicenceCombiner
) : Function<Boolean, Pair<IBookIsbnAndType, Boolean>> {
    override fun apply(it: Boolean): Pair<IBookIsbnAndType, Boolean> =
            Pair(isbnAndType, !it)
}
