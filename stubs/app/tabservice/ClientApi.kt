// Stand-in for androidx.browser's ICustomTabsService under the renamed name app.tabservice.ClientApi.
package app.tabservice

typealias ClientApi = android.support.customtabs.ICustomTabsService
