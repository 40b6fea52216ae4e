package ru.garrotor.fedfeaturemap.legend.di

import javax.inject.Inject
import unnamed.LegendComponent

/**
 * Holds the legend component in a single shared instance, filled by injection through the
 * initializer.
 */
internal class LegendComponentProvider {

    @Inject
    lateinit var component: LegendComponent

    /**
     * The component is lateinit, so reading it before the initializer runs throws.
     */
    companion object {
        val instance: LegendComponentProvider = LegendComponentProvider()

        // Set from outside; fills in the component of the instance before it is read
        var componentInitializer: ((LegendComponentProvider) -> Unit)? = null
    }

}
