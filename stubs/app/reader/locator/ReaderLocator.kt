// Stand-in for the reader SDK's Locator under the name app.reader.locator.ReaderLocator: the same type as m7.a_2.
package app.reader.locator

typealias ReaderLocator = m7.a_2
