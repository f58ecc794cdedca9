package app.home

import app.repository.LoanRepository

/** The repositories the Home tab's function references reach through its view model: [content] lends the e-books and audiobooks. */
class HomeRepositories(val content: LoanRepository)
