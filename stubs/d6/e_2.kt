// Stand-in for an R8-merged lambda class under the name d6.e_2 (last ctor argument = case id); case 18 is a button's
// click (app.login.ui.LoginFormContent's sign-in) that runs the block it holds.
package d6

class e_2(private val block: Function0<*>, private val case: Int) : () -> Unit {
    override fun invoke() {
        block()
    }
}
