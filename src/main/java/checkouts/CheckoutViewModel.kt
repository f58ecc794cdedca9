package checkouts

/** The paper-book checkouts' view model: it is the one in app.evmeria (MultiActionLambda3 kind 23 is its refresh). */
typealias CheckoutViewModel = app.evmeria.EvmeRiaViewModel
