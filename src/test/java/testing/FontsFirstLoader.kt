package testing

import java.net.URL
import java.util.Enumeration
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader

/** Robolectric's native runtime (native graphics) copies the system fonts from the class path's "fonts/" folder, but the stand-in
 *  package `fonts` (stubs/fonts) comes first there; this loader lets the runtime find its own fonts, in nativeruntime-dist-compat. */
class FontsFirstLoader : DefaultNativeRuntimeLoader() {
    override fun ensureLoaded() {
        val thread = Thread.currentThread()
        val loader = thread.contextClassLoader
        thread.contextClassLoader = object : ClassLoader(loader) {
            override fun getResource(name: String): URL? =
                if (name.startsWith("fonts/")) loader.getResources(name).toList().firstOrNull { it.protocol == "jar" } else super.getResource(name)
            override fun getResources(name: String): Enumeration<URL> = loader.getResources(name)
        }
        try {
            super.ensureLoaded()
        } finally {
            thread.contextClassLoader = loader
        }
    }
}
