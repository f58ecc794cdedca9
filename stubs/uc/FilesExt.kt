// Stand-in for kotlin.io.deleteRecursively (File) under the R8 name uc.F0, called as an extension.
@file:JvmName("FilesExt")

package uc

import java.io.File

fun File.F0(): Boolean = deleteRecursively()
