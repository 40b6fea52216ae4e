package ru.garrotor.fedfeaturecityselection.di

import javax.inject.Inject

import unnamed.CitySelectionComponent

internal class CitySelectionComponentProvider {

    @Inject
    internal lateinit var component: CitySelectionComponent

    internal companion object {

        /**
         * Optional callback taking the provider, which builds its component; nothing here calls it or clears it.
         */
        internal var onComponentReset: Function1<CitySelectionComponentProvider, Unit>? = null

        /**
         * Single shared provider; component stays unset until injection fills it, and reading it
         * earlier throws.
         */
        internal val instance = CitySelectionComponentProvider()
    }
}
