// Stand-in for androidx.credentials' DomError subclasses (one class after R8 merged them) under the renamed name
// app.credentials.ErrorCode: made from the error's index in the DOM error list, or from its type string.
package app.credentials

import androidx.credentials.exceptions.domerrors.DomError

class ErrorCode(type: String) : DomError(type) {
    constructor(index: Int) : this("androidx.credentials.TYPE_" + NAMES[index] + "_ERROR")

    private companion object {
        val NAMES = listOf(
            "ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST", "IN_USE_ATTRIBUTE",
            "INVALID_CHARACTER", "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE", "NAMESPACE", "NETWORK",
            "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED", "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED", "OPERATION",
            "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT", "TRANSACTION_INACTIVE",
            "UNKNOWN", "VERSION", "WRONG_DOCUMENT",
        )
    }
}
