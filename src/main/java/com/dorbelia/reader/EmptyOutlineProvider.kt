/*
 * Leaves the outline empty, so a view using this provider casts no elevation shadow.
 */
package com.dorbelia.reader

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class EmptyOutlineProvider : ViewOutlineProvider() {

  override fun getOutline(view: View, outline: Outline) {
  }

}
