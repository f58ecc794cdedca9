// Stand-in for Crashlytics' DevelopmentPlatformProvider input under the renamed name app.search2.PlatformInfo: the app context it reads resources and assets from.
package app.search2

import android.content.Context

class PlatformInfo(val context: Context)
