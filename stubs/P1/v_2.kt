// Stand-in for Compose ui window DialogProperties/PopupProperties under the obfuscated name P1.v_2, made from the synthetic constructor's flags and default mask.
package P1

class v_2(@JvmField val flags: Int, @JvmField val defaults: Int)
