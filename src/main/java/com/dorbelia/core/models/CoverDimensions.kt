/*
 * Holds a cover's width and height in pixels-free integers as a value type with data-class
 * equality and copy.
 */
package com.dorbelia.core.models

data class CoverDimensions(val width: Int, val height: Int)
