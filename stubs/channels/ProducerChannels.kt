// Stand-in for kotlinx.coroutines ProducerScope/SendChannel under renamed names (one type with the real ones).
package channels

typealias ProducerChannelScope = kotlinx.coroutines.channels.ProducerScope<*>
typealias ProducerChannel = kotlinx.coroutines.channels.SendChannel<*>
