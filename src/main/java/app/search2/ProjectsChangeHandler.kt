package app.search2

/**
 * Another selected project searches another catalogue: the cached search flow is dropped and a
 * refresh is signalled, so the screen builds its results anew.
 */
class ProjectsChangeHandler(private val viewModel: SearchViewModel) : (Any) -> Unit {
    override fun invoke(project: Any) {
        viewModel.cachedResults = null
        viewModel.refreshTrigger.p(System.currentTimeMillis())
    }
}
