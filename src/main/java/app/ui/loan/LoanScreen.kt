@file:JvmName("LoanScreenKt")

package app.ui.loan

import androidx.compose.runtime.MutableState

/** Sets the loan screen's loading flag (the setter of its delegated `loading` state). */
fun setLoading(loading: MutableState<in Boolean>, value: Boolean) {
    loading.value = value
}
