/*
 * Immutable data class holding one organization's loan limits and current loan counts, given per
 * material and as combined Long totals, with equality and copy generated by Kotlin.
 */
package com.dorbelia.core.models

data class LoanQuotas(
    val orgId: String,
    val orgName: String,
    val ancestors: List<String> = emptyList(),
    val maxUserLoans: LoanQuotaValues,
    val maxConcurrentUserLoans: LoanQuotaValues,
    val currentConcurrentLoans: LoanQuotaValues,
    val currentMonthlyLoans: LoanQuotaValues,
    val maxUserLoansPeriod: LoanPeriodByMaterial,
    val combinedCurrentLoans: Long,
    val combinedMonthlyLoans: Long,
    val combinedMaxConcurrentUserLoans: Long,
    val combinedMaxUserLoans: Long,
    val combinedMaxUserLoansPeriod: LoanPeriod,
    val splitOnFormat: Boolean,
)
