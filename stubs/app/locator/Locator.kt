// Stand-in for the reader SDK's Locator under the name app.locator.Locator: the same type as m7.a_2.
package app.locator

typealias Locator = m7.a_2
