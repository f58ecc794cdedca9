// Stand-in for a media3 data-source factory under the R8 name j3.l_2: the app only builds one and sets its field b.
package j3

class l_2 {
    @JvmField var b: Any? = null
}
