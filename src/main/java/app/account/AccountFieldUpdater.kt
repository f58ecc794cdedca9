package app.account

/** Writes a typed field of [viewModel]'s forms, chosen by [kind]: 2 the old, 3 the new and 4 the repeated password. */
class AccountFieldUpdater(private val viewModel: AccountViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val form = viewModel.passwordChange
        when (kind) {
            2 -> form.oldPassword.value = value as String
            3 -> form.newPassword.value = value as String
            else -> form.repeatedPassword.value = value as String
        }
    }
}
