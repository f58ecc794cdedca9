// Stand-in for datastore-core's State under its R8 names in package I2 (X_2 the state, c Data with its value b, P_2 a
// failed state with its error b, N_2 and Y_2 the states its data flow never hands on). The served datastore-core keeps
// its own State classes package-private; app.paging.SettingsMapper case 7 (its data map) reads these.
package I2

sealed class X_2

class c(@JvmField val b: Any?) : X_2()

class P_2(@JvmField val b: Throwable) : X_2()

object N_2 : X_2()

object Y_2 : X_2()
