// Stand-in for Compose's TextStyle under the renamed name app.text.TextStyle: every style of the stand-in (y1.L_2) is one.
package app.text

interface TextStyle
