// Stand-in for the reader SDK's Locator under the name locator.Locator: the same type as m7.a_2.
package locator

typealias Locator = m7.a_2
