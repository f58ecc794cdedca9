// Stand-in for AppAuth's internal Logger under the renamed name app.logging.AthenaErrorHandler.
package app.logging

typealias AthenaErrorHandler = net.openid.appauth.internal.Logger
