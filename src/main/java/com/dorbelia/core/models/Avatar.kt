/*
 * Holds an avatar's appearance parts and an active flag, and converts it to and from a nested
 * string-keyed map through the companion Mapper and to and from an Android Parcel. The map form
 * leaves out the id, which fromMap takes from its key argument, and any missing or mistyped entry
 * falls back to a fixed value. Every setter returns a new Avatar with one part replaced. Parcel
 * writing delegates each part to its own Parcelable code, and reading must follow the same field
 * order.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable
import utils.toInteger

class Avatar(
    override val id: String,
    val accessories: AvatarAccessories,
    val body: AvatarBodyOptions,
    val face: AvatarPartOptions,
    val hair: AvatarHairOptions,
    val skin: AvatarSkinOptions,
    val active: Boolean
): Mappable, Parcelable {
    companion object : Mapper {
        const val ACCESSORIES = "accessories"
        const val BODY = "body"
        const val COLOR = "color"
        const val FACE = "face"
        const val GLASSES = "glasses"
        const val HAIR = "hair"
        const val ID = "id"
        const val SKIN = "skin"
        const val SKIN_TONE = "skin_tone"
        const val STYLE = "style"
        const val ACTIVE = "active"

        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = Creator()

        /**
         * fromMap uses different fallbacks (face 1, Long hair, active true), so an empty map does
         * not rebuild this value; only the glasses id -1 matches.
         */
        val default = Avatar(
            id = "",
            accessories = AvatarAccessories(glasses = AvatarPartOptions(id = -1)),
            body = AvatarBodyOptions(color = "#FF6672"),
            face = AvatarPartOptions(id = 5),
            hair = AvatarHairOptions(id = 1, color = "#000000", style = AvatarHairStyle.Short),
            skin = AvatarSkinOptions(skinTone = "#F6DBC4"),
            active = false
        )
        /**
         * The cast means any other Mappable throws ClassCastException. Each part gets its own
         * submap, and the hair style is stored as its value string, for example Short becomes
         * "short".
         */
        override fun toMap(obj: Mappable): Map<String, Any> { obj as Avatar
            return mapOf(
                ACCESSORIES to mapOf(GLASSES to mapOf(ID to obj.accessories.glasses.id)),
                BODY to mapOf(COLOR to obj.body.color),
                FACE to mapOf(ID to obj.face.id),
                HAIR to mapOf(
                    COLOR to obj.hair.color,
                    ID to obj.hair.id,
                    STYLE to obj.hair.style.value
                ),
                SKIN to mapOf(SKIN_TONE to obj.skin.skinTone),
                ACTIVE to obj.active
            )
        }

        /**
         * Each part is read from its own submap, and a missing submap or wrongly typed entry falls
         * back field by field. For example, {"hair": {"style": "SHORT"}} gives hair id 1, color
         * "#000000" and style Short, matched ignoring case. A missing hair entry gives style Long,
         * and a missing active flag gives true.
         */
        override fun fromMap(data: Map<String, Any?>, key: String): Avatar {
            return Avatar(
                id = key,
                accessories = (data[ACCESSORIES] as? Map<*, *>)
                    ?.let { accessoriesMap ->
                        AvatarAccessories(
                            (accessoriesMap[GLASSES] as? Map<*, *>)
                                ?.let { e -> AvatarPartOptions(toInteger(e[ID]) ?: -1) }
                                ?: AvatarPartOptions(-1)
                        )
                    }
                    ?: AvatarAccessories(glasses = AvatarPartOptions(-1)),
                body = (data[BODY] as? Map<*, *>)
                    ?.let { e -> AvatarBodyOptions(e[COLOR] as? String ?: "#FF6672") }
                    ?: AvatarBodyOptions(color = "#FF6672"),
                face = (data[FACE] as? Map<*, *>)
                    ?.let { e -> AvatarPartOptions(toInteger(e[ID]) ?: 1) }
                    ?: AvatarPartOptions(1),
                hair = (data[HAIR] as? Map<*, *>)
                    ?.let { e ->
                        AvatarHairOptions(
                            id = toInteger(e[ID]) ?: 1,
                            color = e[COLOR] as? String ?: "#000000",
                            style = AvatarHairStyle.from(e[STYLE] as? String)
                        )
                    }
                    ?: AvatarHairOptions(id = 1, color = "#000000", style = AvatarHairStyle.Long),
                skin = (data[SKIN] as? Map<*, *>)
                    ?.let { e -> AvatarSkinOptions(e[SKIN_TONE] as? String ?: "#F6DBC4") }
                    ?: AvatarSkinOptions(skinTone = "#F6DBC4"),
                active = data[ACTIVE] as? Boolean ?: true
            )
        }
    }

    /**
     * Compares part fields, not part objects, because AvatarPartOptions has no equals of its own
     * and would compare by reference; id is not compared, so avatars that look alike are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Avatar) {
            return face.id == other.face.id
                    && accessories.glasses.id == other.accessories.glasses.id
                    && skin.skinTone == other.skin.skinTone
                    && hair.style == other.hair.style
                    && hair.color == other.hair.color
                    && hair.id == other.hair.id
                    && body.color == other.body.color
                    && active == other.active
        }
        return false
    }
    /**
     * Hashes the same eight values that equals compares, so equal avatars get equal hash codes.
     */
    override fun hashCode(): Int {
        return listOf(
            face.id,
            accessories.glasses.id,
            skin.skinTone,
            hair.style,
            hair.color,
            hair.id,
            body.color,
            active
        ).hashCode()
    }
    /**
     * Like every setter below, this builds a new Avatar and leaves this one unchanged.
     */
    fun setAccessories(accessories: AvatarAccessories): Avatar {
        return Avatar(id, accessories, body, face, hair, skin, active)
    }
    fun setActive(active: Boolean): Avatar {
        return Avatar(id, accessories, body, face, hair, skin, active)
    }
    fun setBody(body: AvatarBodyOptions): Avatar {
        return Avatar(id, accessories, body, face, hair, skin, active)
    }
    /**
     * Goes through face.setId, so the face keeps its color and any subclass fields.
     */
    fun setFace(faceId: Int): Avatar {
        return Avatar(id, accessories, body, face.setId(faceId), hair, skin, active)
    }
    fun setFace(face: AvatarPartOptions): Avatar {
        return Avatar(id, accessories, body, face, hair, skin, active)
    }
    fun setHair(hair: AvatarHairOptions): Avatar {
        return Avatar(id, accessories, body, face, hair, skin, active)
    }
    fun setHairColor(color: String?): Avatar {
        return Avatar(id, accessories, body, face, hair.setColor(color), skin, active)
    }
    fun setId(id: String): Avatar {
        return Avatar(id, accessories, body, face, hair, skin, active)
    }
    fun setSkin(skin: AvatarSkinOptions): Avatar {
        return Avatar(id, accessories, body, face, hair, skin, active)
    }
    override fun toString(): String {
        return "Avatar(id='$id', active='$active', accessories=$accessories, body=$body, face=$face, hair=$hair, skin=$skin)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, accessories, body, face, hair, skin and active in that order, and
     * createFromParcel reads them in the same order, so a change to one must be made in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        accessories.writeToParcel(parcel, flags)
        body.writeToParcel(parcel, flags)
        // Only face goes through writeParcelable, which also records its class so readParcelable
        // can find the matching creator; the other parts write their fields inline.
        parcel.writeParcelable(face, flags)
        hair.writeToParcel(parcel, flags)
        skin.writeToParcel(parcel, flags)
        // Stored as 1 or 0; on reading, any nonzero int counts as true.
        parcel.writeInt(if (active) 1 else 0)
    }

    class Creator : Parcelable.Creator<Avatar> {
        /**
         * The !! calls throw if the id or the face comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Avatar {
            return Avatar(
                id = parcel.readString()!!,
                accessories = AvatarAccessories.CREATOR.createFromParcel(parcel),
                body = AvatarBodyOptions.CREATOR.createFromParcel(parcel),
                face = parcel.readParcelable<AvatarPartOptions>(Avatar::class.java.classLoader)!!,
                hair = AvatarHairOptions.CREATOR.createFromParcel(parcel),
                skin = AvatarSkinOptions.CREATOR.createFromParcel(parcel),
                active = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }
}
