// Stand-in for Compose ui-unit's FontScaleConverter under the renamed name ui.unit.fontscaling.Converter: the build's
// converter is the linear one, L1.l_2 (convertSpToDp / convertDpToSp).
package ui.unit.fontscaling

typealias Converter = L1.l_2
