// Stand-in for the reader SDK's Locator under the name navigation.Locator: the same type as m7.a_2.
package navigation

typealias Locator = m7.a_2
