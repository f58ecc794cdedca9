// Stand-in for androidx.core FontResourcesParserCompat.FontFamilyFilesResourceEntry under a renamed name (one class with the real one).
package resources

typealias FontFamilyEntry = androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
