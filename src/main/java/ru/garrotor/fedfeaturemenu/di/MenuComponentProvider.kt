package ru.garrotor.fedfeaturemenu.di

import javax.inject.Inject
import unnamed.ClickModule
import unnamed.MenuComponent

object MenuComponentProvider {

    val dependencies = ClickModule(23, 0)

    /**
     * Must be assigned before first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentListener: Function1<Any?, Any?>
    /**
     * Field injection into an object: stays unset until an injector fills it.
     */
    @Inject
    lateinit var component: MenuComponent

    val holder: MenuComponentProvider
        get() = this

    /** Takes the builder that ParkingApplication.createComponent hands the menu. */
    fun setDependencies(listener: Function1<Any?, Any?>) {
        componentListener = listener
    }

    /** Builds the component with the application's builder, then returns it. */
    fun get(): MenuComponent {
        componentListener(this)
        return component
    }
}
