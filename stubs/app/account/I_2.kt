// Stand-in for Media3's MediaCodecAdapter.OnBufferAvailableListener under the R8 name app.account.I_2 (a = onInputBufferAvailable,
// b = onOutputBufferAvailable); the synchronous adapter (app.repository.SearchAgentAdapter) refuses it.
package app.account

interface I_2 {
    fun a()
    fun b()
}
