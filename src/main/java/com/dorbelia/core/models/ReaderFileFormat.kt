/*
 * Names the two file formats a reader can open.
 */
package com.dorbelia.core.models

enum class ReaderFileFormat { PDF, EPUB }
