// Stand-in for AppAuth's AuthState under the renamed name auth.AuthState.
package auth

typealias AuthState = net.openid.appauth.AuthState
