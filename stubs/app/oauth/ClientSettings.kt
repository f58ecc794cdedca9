// Stand-in for AppAuth's AppAuthConfiguration under the renamed name app.oauth.ClientSettings.
package app.oauth

typealias ClientSettings = net.openid.appauth.AppAuthConfiguration
