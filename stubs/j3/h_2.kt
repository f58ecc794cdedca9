// Stand-in for Media3 DataSourceInputStream under its obfuscated name j3.h_2 (one class with the real one).
package j3

typealias h_2 = androidx.media3.datasource.DataSourceInputStream
