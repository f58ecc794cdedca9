// Stand-in for Compose ui's platform text input under its obfuscated names: PlatformTextInputModifierNode (t_2) and the
// session block that a text input session runs (d_2). The renderer edits text in EditText views, so no session runs.
package y0

/** PlatformTextInputModifierNode. */
interface t_2

/** The block of a platform text input session. */
interface d_2
