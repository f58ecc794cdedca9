package app.status

/** What a completed callable task hands its emitter when it carries no value (TaskCompletionListener's last kind). */
enum class CompletionStatus { Finished }
