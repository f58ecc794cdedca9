/*
 * Handles a value for a ProfileOrganizationRepository: kind 0 expects a Throwable, any other kind
 * a List, and a value of another type throws ClassCastException.
 */
package app.repository

class LoggingConsumer(val repository: ProfileOrganizationRepository, val kind: Int) :
    Kb.d_2<Any> {
    override fun b(o: Any) {
        when (kind) {
            0 -> {
                val error = o as Throwable
                val tag = repository.tag
                error.toString()
            }
            else -> {
                val list = o as List<*>
                val tag = repository.tag
                list.toString()
            }
        }
    }
}
