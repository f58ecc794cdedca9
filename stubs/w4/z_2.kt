// Stand-in for androidx.navigation.NavDestination under the R8 name w4.z_2: the field b that the app's lambdas read.
package w4

class z_2 {
    @JvmField var b: Any? = null
}
