package terms

import app.auth.AuthService
import app.repository.AccountRepository
import app.repository.SearchConfigRepository

/** The terms screen's view model under the name the graph and TermsFragment use (see events.EventLogger). */
class EventLogger(
    accountRepository: AccountRepository,
    authService: AuthService,
    configRepository: SearchConfigRepository,
) : events.EventLogger(accountRepository, authService, configRepository)
