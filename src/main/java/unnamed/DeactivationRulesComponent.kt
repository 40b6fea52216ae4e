package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.viewcontroller.DeactivationRulesViewController

/** The deactivation rules screen's component: the screen takes its view controller from it. */
interface DeactivationRulesComponent {
    val viewControllerProvider: Provider<DeactivationRulesViewController>
}
