// Stand-in for kotlin.ranges.ClosedFloatRange (start..endInclusive) under the R8 name Cc.e_2.
package Cc

fun e_2(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
