// Stand-ins for Firebase platform-info's LibraryVersion, GlobalLibraryVersionRegistrar and DefaultUserAgentPublisher under
// the renamed names platform.LibraryEntry, VersionRegistry and AgentPublisher (app.core.AnimationKeyProvider's kind 23).
package platform

class LibraryEntry(val name: String, val version: String)

/** The process-wide registry of library versions registered outside components ([instance] made on first use). */
class VersionRegistry(kind: Int) {
    val entries: MutableSet<LibraryEntry> = HashSet()

    companion object {
        @JvmStatic @Volatile var instance: VersionRegistry? = null
    }
}

/** The user agent: every library's "name/version", the container's then the registry's, joined by spaces. */
class AgentPublisher(val libraries: Set<LibraryEntry>, val registry: VersionRegistry?) {
    val userAgent: String
        get() = (libraries + registry?.entries.orEmpty()).joinToString(" ") { "${it.name}/${it.version}" }
}
