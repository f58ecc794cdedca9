// Stand-in for Colibrio reading-system exceptions.
package com.colibrio.readingsystem.exception

open class ColibrioException @JvmOverloads constructor(message: String, val errorType: String = "ERROR") : Exception(message)

class DecryptionFailException : ColibrioException("Decryption failed", "DECRYPTION_FAILED")

class ViewAnnotationLayerDestroyedException : ColibrioException("The annotation layer is destroyed", "VIEW_ANNOTATION_LAYER_DESTROYED")
