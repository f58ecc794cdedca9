// Stand-in for Compose's Color under the renamed name graphics.Color2 (boxed, as decompiled callers pass it): every colour
// of the stand-in (X0.w_2) is one.
package graphics

interface Color2
