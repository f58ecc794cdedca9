package api

/** One PaperBooks cloud-function call with its parameters, chosen by kind (kind 2: update_last_opened). */
typealias ServiceRequest = app.repository.EvmeRiaCallable
