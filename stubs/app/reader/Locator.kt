// Stand-in for the reader SDK's Locator under the name app.reader.Locator: the same type as m7.a_2.
package app.reader

typealias Locator = m7.a_2
