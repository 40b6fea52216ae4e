package unnamed

import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment

/** The legal entity's limits screen's component: it injects the screen's dependencies. */
interface LegalEntityLimitsComponent {
    fun inject(fragment: LegalEntityLimitsFragment)
}
