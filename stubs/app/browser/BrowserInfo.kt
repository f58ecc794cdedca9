// Stand-in for AppAuth's BrowserDescriptor under the renamed name app.browser.BrowserInfo.
package app.browser

typealias BrowserInfo = net.openid.appauth.browser.BrowserDescriptor
