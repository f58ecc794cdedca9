// Stand-in for Joda-Time DateTimeFormatter under a renamed name: the formatter that DateTimeFormat.forPattern
// (org.joda.time.format.a_2.a) gives, vd.c.
package dateformat

typealias DateFormatter = vd.c
