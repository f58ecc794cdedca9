package result

/** The value a waiting call resumes with; null when the call failed. */
class ValueResult(val value: Any?)
