// Stand-in for a media3 value holder (the current value of a player field) under the renamed name app.holders.Holder.
package app.holders

class Holder(@JvmField var value: Any?)
