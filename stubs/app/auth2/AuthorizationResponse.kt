// Stand-in for AppAuth's AuthorizationResponse under the renamed name app.auth2.AuthorizationResponse (= Tc.g_2, the Microsoft sign-in response).
package app.auth2

typealias AuthorizationResponse = Tc.g_2
