package unnamed

import ru.garrotor.fedfeaturesupport.internal.presentation.view.SupportFragment

/** The support screen's component: injects the screen's dependencies. */
internal interface SupportComponent {

    fun inject(fragment: SupportFragment)
}
