package unnamed

import ru.garrotor.federal.di.app.ApplicationComponent

/**
 * A feature screen's component as [DependenciesSupplier], [EmptyDependencies] and
 * [BasicDependencies] build it: the application component that serves the feature's
 * dependencies, and the arguments that the screen passed when it asked for its component.
 */
class FeatureScreenComponent(
    val dependencies: ApplicationComponent,
    val arguments: List<Any?>
) : SettingsComponent, NotificationSettingsComponent, EditVehicleComponent
