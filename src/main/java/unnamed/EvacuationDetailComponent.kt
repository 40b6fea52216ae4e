package unnamed

import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailFragment

/** The evacuation detail screen's component: injects the screen's dependencies into its fragment. */
interface EvacuationDetailComponent {
    fun inject(fragment: EvacuationDetailFragment)
}
