package unnamed

import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/**
 * The main feature's component, as the main screen uses it: ComponentSetupLambda (case 5) builds
 * it into MainComponentProvider.holder, and the screen injects itself from it.
 */
interface MainComponent {
    fun inject(fragment: MainFlowFragment)
}
