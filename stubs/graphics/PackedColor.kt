// Stand-in for Compose's Color under the renamed name graphics.PackedColor (a colour in its packed ARGB long form).
package graphics

typealias PackedColor = Long
