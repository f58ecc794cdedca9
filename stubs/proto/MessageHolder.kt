// Stand-in for a holder of a protobuf message under the renamed name proto.MessageHolder (message()), whose message's class
// name app.core.AnimationKeyProvider's kind 11 gives.
package proto

interface MessageHolder {
    fun message(): Any
}
