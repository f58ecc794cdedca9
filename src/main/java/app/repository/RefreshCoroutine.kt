/*
 * Returns the store's canLoanMaterial result for key, suspending until done.
 */
package app.repository

suspend fun refreshCoroutine(store: LoanRepository, key: String) = store.canLoanMaterial(key)
