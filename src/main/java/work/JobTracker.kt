package work

import kotlinx.coroutines.Job

/** The job now running for a screen, cleared when it ends. */
class JobTracker {
    var activeJob: Job? = null
}
