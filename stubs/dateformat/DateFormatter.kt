// Stand-in for Joda-Time DateTimeFormatter under a renamed name.
package dateformat

typealias DateFormatter = org.joda.time.format.DateTimeFormatter
