// Stand-in for the reader SDK's Locator under the name app.core.Locator: the same type as m7.a_2.
package app.core

typealias Locator = m7.a_2
