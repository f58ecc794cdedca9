package verification

/** The code entry's state: the digits typed so far. */
data class CodeState(val code: String = "")
