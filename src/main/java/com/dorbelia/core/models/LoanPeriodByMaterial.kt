/*
 * Holds separate loan periods for ebooks and audiobooks.
 */
package com.dorbelia.core.models

class LoanPeriodByMaterial(
        val ebookPeriod: LoanPeriod,
        val audioBookPeriod: LoanPeriod,
) {
    companion object {
        /**
         * Both the ebook and audiobook entries must be maps, or the cast throws.
         */
        fun fromMap(data: Map<*, *>): LoanPeriodByMaterial =
                LoanPeriodByMaterial(
                        ebookPeriod = LoanPeriod.fromMap(data["ebook"] as Map<*, *>),
                        audioBookPeriod = LoanPeriod.fromMap(data["audiobook"] as Map<*, *>))
    }
}
