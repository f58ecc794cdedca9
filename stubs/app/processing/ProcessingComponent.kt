// Stand-in for a Firebase component built with its app, provider and executors (FirebaseFunctions' factory) under the renamed name app.processing.ProcessingComponent.
package app.processing

import app.services.ProvidedService
import app.ui.util.AppInstance
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import javax.inject.Provider

class ProcessingComponent(
    val app: AppInstance,
    val service: Provider<ProvidedService>,
    val lightweight: Executor,
    val background: Executor,
    val blocking: Executor,
    val scheduled: ScheduledExecutorService,
)
