// Stand-in for the reader SDK's publication layout (obfuscated n7.d_2).
package n7

enum class d_2 { REFLOWABLE, PRE_PAGINATED }
