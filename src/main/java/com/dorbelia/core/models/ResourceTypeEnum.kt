package com.dorbelia.core.models

/** Android resource types, under the type name that Resources.getIdentifier takes. */
enum class ResourceTypeEnum(val typeName: String) {
    _Drawable("drawable"),
}
