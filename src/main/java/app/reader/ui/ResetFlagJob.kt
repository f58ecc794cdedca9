/*
 * Calls the stored action with false, either through run or by invoking the job.
 */
package app.reader.ui

class ResetFlagJob(
    private val action: BookSearchLoader,
) {
    suspend fun run() {
        action.invoke(false)
    }

    suspend operator fun invoke() = run()
}
