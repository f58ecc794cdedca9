// Stand-in for a Compose foundation state under the R8 name j0.E0_2 (a list/scroll state that the sign-up and
// reader hosts pass on to android.support.v4.media.session.b_2.e); no member of it is called.
package j0

open class E0_2
