package unnamed

import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.LegendFragment

/**
 * The map legend screen's component: injects the screen's dependencies into its fragment.
 */
internal interface LegendComponent {
    fun inject(fragment: LegendFragment)
}
