// Stand-in for Media3 DataSpec under its obfuscated name j3.j_2 (one class with the real one).
package j3

typealias j_2 = androidx.media3.datasource.DataSpec
