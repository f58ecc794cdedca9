// Stand-in for ML Kit's no-op cleanup action under its obfuscated name Mb.a_2 (the cleaner's own registration does nothing).
package Mb

class a_2(private val kind: Int) : Runnable {
    override fun run() {
    }
}
