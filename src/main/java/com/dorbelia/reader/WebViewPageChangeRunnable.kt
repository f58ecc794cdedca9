/*
 * When navigate is true, turns the web view one page: Left goes to the previous page, Right to the
 * next, and any other direction does nothing. Otherwise it only runs the page's onPageChanged
 * script.
 */
package com.dorbelia.reader

import com.dorbelia.core.views.BBWebView

class WebViewPageChangeRunnable(
  private val navigate: Boolean,
  private val direction: BBWebView.Direction,
  private val webView: BBWebView
): Runnable {

  override fun run() {
    if (navigate) {
      if (direction == BBWebView.Direction.Left) {
        webView.goToPrevPage(true)
      } else if (direction == BBWebView.Direction.Right) {
        webView.goToNextPage(true)
      }
    } else {
      webView.evaluateJavascript("onPageChanged();", null)
    }
  }

}
