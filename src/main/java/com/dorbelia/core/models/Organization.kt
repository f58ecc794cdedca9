/*
 * Models an organization and moves it between two forms: a key–value map, read by fromMap or by
 * the origin-bound lambda from fromMapOrigin, and an Android Parcel, written by writeToParcel and
 * read back by CREATOR. The map path needs a string name but lets most other missing or mistyped
 * fields fall back to empty lists, null or false. The parcel path depends on reads happening in
 * exactly the order the writes do. Nested address, contact info and app message are converted by
 * their own classes' map and parcel code.
 */
package com.dorbelia.core.models

import android.os.Parcel
import android.os.Parcelable

class Organization(
    val id: String,
    val name: String,
    val owners: List<String> = emptyList(),
    val type: OrganizationType = OrganizationType.Municipality,
    val ancestors: List<String> = emptyList(),
    val ancestorTypes: List<OrganizationType> = emptyList(),
    val origin: ProviderOrigin = ProviderOrigin.Dorbelia,
    val appTheme: String? = null,
    val appLogoUrl: String? = null,
    val appMessage: AppMessage? = null,
    val address: OrganizationAddress? = null,
    val contactInfo: OrganizationContactInfo? = null,
    val disableCustomNames: Boolean = false,
    val isStrict: Boolean = false
): Parcelable {

    /** The default-argument form decompiled Java calls: each set bit of [mask] (bit 2 = owners ... bit 13 = isStrict) takes that parameter's default. */
    constructor(
        id: String, name: String, owners: List<String>?, type: OrganizationType?, ancestors: List<String>?,
        ancestorTypes: List<OrganizationType>?, origin: ProviderOrigin?, appTheme: String?, appLogoUrl: String?,
        appMessage: AppMessage?, address: OrganizationAddress?, contactInfo: OrganizationContactInfo?,
        disableCustomNames: Boolean, isStrict: Boolean, mask: Int, marker: Any?,
    ) : this(
        id, name, if (mask and 4 != 0) emptyList() else owners!!, if (mask and 8 != 0) OrganizationType.Municipality else type!!,
        if (mask and 16 != 0) emptyList() else ancestors!!, if (mask and 32 != 0) emptyList() else ancestorTypes!!,
        if (mask and 64 != 0) ProviderOrigin.Dorbelia else origin!!, if (mask and 128 != 0) null else appTheme,
        if (mask and 256 != 0) null else appLogoUrl, if (mask and 512 != 0) null else appMessage,
        if (mask and 1024 != 0) null else address, if (mask and 2048 != 0) null else contactInfo,
        if (mask and 4096 != 0) false else disableCustomNames, if (mask and 8192 != 0) false else isStrict,
    )
    
    /**
     * Map keys read by map. The id and origin have no key here; they come from the fromMap
     * arguments instead.
     */
    companion object {
        const val NAME = "name"
        const val OWNERS = "owners"
        const val TYPE = "type"
        const val ANCESTORS = "ancestors"
        const val ANCESTOR_TYPES = "ancestor_types"
        const val APP_THEME = "app_theme"
        const val APP_LOGO_URL = "app_logo_url"
        const val APP_MESSAGE = "app_message"
        const val ADDRESS = "address"
        const val CONTACT_INFO = "contact_info"

        const val DISABLE_CUSTOM_NAME = "disable_custom_names"
        const val IS_STRICT = "is_strict"

        // Reads with the Dorbelia origin. The key becomes the id, since the map itself holds no id
        // field.
        fun fromMap(data: Map<String, Any?>, key: String): Organization {
            return map(data, key, ProviderOrigin.Dorbelia)
        }

        // Returns a function with the same (data, key) shape as fromMap but bound to origin, so it
        // can be passed where a map reader is expected; e.g. fromMapOrigin(o)(data, key) gives an
        // Organization whose origin is o.
        fun fromMapOrigin(origin: ProviderOrigin) = { data: Map<String, Any?>, key: String ->
            map(data, key, origin)
        }

        // Throws if NAME is missing or not a string; every other field falls back. A missing TYPE
        // gives Unknown through OrganizationType.from(null), not the constructor's Municipality
        // default. Each ancestor type string is mapped the same way, so an unrecognized one
        // becomes Unknown rather than failing.
        private fun map(
            data: Map<String, Any?>,
            key: String,
            origin: ProviderOrigin
        ): Organization = Organization(
            key,
            data[NAME] as String,
            data[OWNERS] as? List<String> ?: emptyList(),
            OrganizationType.from(data[TYPE] as? String),
            data[ANCESTORS] as? List<String> ?: emptyList(),
            (data[ANCESTOR_TYPES] as? List<String>)?.map { type -> OrganizationType.from(type) }
                ?: emptyList(),
            origin,
            data[APP_THEME] as? String,
            data[APP_LOGO_URL] as? String,
            (data[APP_MESSAGE] as? Map<String, Any>)?.let { AppMessage.fromMap(it) },
            OrganizationAddress.fromMap(data[ADDRESS] as? Map<String, Any?>),
            OrganizationContactInfo.fromMap(data[CONTACT_INFO] as? Map<String, Any?>),
            data[DISABLE_CUSTOM_NAME] as? Boolean ?: false,
            data[IS_STRICT] as? Boolean ?: false
        )

        fun toMap(obj: Mappable): Map<String, Any>
            = TODO()

        // Reads fields in the same order writeToParcel writes them; a change to one must be
        // mirrored in the other or every later field is misread.
        @JvmField
        val CREATOR = object: Parcelable.Creator<Organization> {
            override fun createFromParcel(parcel: Parcel): Organization {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val owners = parcel.createStringArrayList()!!
                val type = OrganizationType.valueOf(parcel.readString()!!)
                val ancestors = parcel.createStringArrayList()!!
                // Ancestor types arrive as a count followed by that many enum names. valueOf
                // throws if a name is not a constant of OrganizationType.
                val ancestorTypeSize = parcel.readInt()
                val ancestorTypes = ArrayList<OrganizationType>(ancestorTypeSize)
                for(i in 0 until ancestorTypeSize)
                    ancestorTypes.add(OrganizationType.valueOf(parcel.readString()!!))
                val origin = ProviderOrigin.valueOf(parcel.readString()!!)
                val appTheme: String? = parcel.readString()
                val appLogoUrl: String? = parcel.readString()
                // Each nested object is preceded by an int flag. A 0 means null with nothing else
                // following; any other value means the object's own fields come next.
                val appMessage = if (parcel.readInt() == 0) null else AppMessage.CREATOR.createFromParcel(parcel)
                val address = if(parcel.readInt() == 0) null else OrganizationAddress.CREATOR.createFromParcel(parcel)
                val contactInfo = if(parcel.readInt() == 0) null else OrganizationContactInfo.CREATOR.createFromParcel(parcel)
                val disableCustomNames = parcel.readInt() != 0
                val isStrict = parcel.readInt() != 0

                return Organization(id, name, owners, type, ancestors, ancestorTypes, origin, appTheme, appLogoUrl, appMessage, address, contactInfo, disableCustomNames, isStrict)
            }

            override fun newArray(size: Int): Array<Organization?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Matches on id alone, so two instances with different names or flags still compare equal
     * here.
     */
    fun equals(other: Organization): Boolean {
        return this.id == other.id
    }
    
    /**
     * True when the organization's own type is in allowedTypes. Ancestor types are not checked,
     * and an empty list always gives false.
     */
    fun hasCommunityAccess(allowedTypes: List<OrganizationType>): Boolean {
        allowedTypes.forEach {
            if(it == this.type) return true
        }
        return false
    }

    override fun toString(): String =
        "Organization(" +
        "id=$id, " +
        "name=$name, " +
        "owners=$owners, " +
        "type=$type, " +
        "ancestors=$ancestors, " +
        "ancestorTypes=$ancestorTypes, " +
        "origin=$origin, " +
        "appTheme=$appTheme, " +
        "appLogoUrl=$appLogoUrl, " +
        "appMessage=$appMessage, " +
        "address=$address, " +
        "contactInfo=$contactInfo" +
        ")"


    
    override fun describeContents(): Int = 0
    
    /**
     * This write order defines the parcel layout CREATOR reads. Enums are written by name, so they
     * read back only while a constant with that same name exists.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(owners)
        dest.writeString(type.name)
        dest.writeStringList(ancestors)
        dest.writeInt(ancestorTypes.size)
        ancestorTypes.forEach {
            dest.writeString(it.name)
        }
        dest.writeString(origin.name)
        dest.writeString(appTheme)
        dest.writeString(appLogoUrl)
        // Writes the 1 flag before the nested fields so createFromParcel knows to read them; a
        // null writes only 0.
        appMessage.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        address.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        contactInfo.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if(disableCustomNames) 1 else 0)
        dest.writeInt(if(isStrict) 1 else 0)
    }
}
