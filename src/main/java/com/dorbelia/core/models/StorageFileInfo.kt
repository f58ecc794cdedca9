package com.dorbelia.core.models

/** Where a loan's encrypted file lies in cloud storage: bucket, object identifier and file type, as the backend's download call returns them. */
data class StorageFileInfo(val bucket: String, val identifier: String, val type: String)
