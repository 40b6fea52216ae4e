package unnamed

import ru.galnelio.synchronizer.di.SynchronizerComponent

/**
 * The synchronizer's component, built on the application component ([appComponent]), whose
 * providers the sync workers fill themselves from; [module] is its (stateless) module.
 */
class SynchronizerComponentImpl(
    val module: CleanupDependencies,
    dependencies: SynchronizerDependencies
) : SynchronizerComponent {
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl
}
