package ru.garrotor.fedfeaturemap.nearestreservation.di

import javax.inject.Inject

import unnamed.NearestPanelComponent

/**
 * Holds one shared instance whose component is filled by field injection, so it must be injected
 * before component is read.
 */
class NearestPanelComponentProvider {

    @Inject
    lateinit var component: NearestPanelComponent

    companion object {
        // Set by the host to inject the shared provider instance before its component is read.
        var initializer: ((NearestPanelComponentProvider) -> Unit)? = null
        val instance = NearestPanelComponentProvider()
    }
}
