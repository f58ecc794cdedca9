// Stand-in for kotlin.Unit under the renamed name ui.unit.UnitValue (CheckoutBookLookup pairs a value with it).
package ui.unit

typealias UnitValue = Unit
