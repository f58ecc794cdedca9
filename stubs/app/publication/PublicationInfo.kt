// Stand-in for the reader SDK's publication layout under the name app.publication.PublicationInfo: the same type as n7.d_2.
package app.publication

typealias PublicationInfo = n7.d_2
