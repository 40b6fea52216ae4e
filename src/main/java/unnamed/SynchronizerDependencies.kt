package unnamed

import ru.garrotor.federal.di.app.ApplicationComponent

/**
 * What the synchronizer's component is built from: the application component, whose providers
 * the sync workers are filled from.
 */
typealias SynchronizerDependencies = ApplicationComponent
