package app.core

/**
 * A Single over an on-subscribe (kind 0), under the name ProjectGroupSource.groupFlow returns:
 * the RxJava source classes that R8 merged as Sb.d_2.
 */
typealias FlowSource = Sb.d_2<Any>
