package forms

/** Which e-mail form a code was sent for: signing in to an account or making a new one. */
enum class FormState { SignIn, SignUp }
