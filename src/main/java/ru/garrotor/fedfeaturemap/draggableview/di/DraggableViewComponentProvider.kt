package ru.garrotor.fedfeaturemap.draggableview.di

import unnamed.DraggableViewComponent

/**
 * The provider of the draggable panel's component: ParkingApplication.createComponent hands it the
 * function that builds [component] from the application's dependencies; the panel runs it before
 * reading the component.
 */
object DraggableViewComponentProvider {

    val holder: DraggableViewComponentProvider
        get() = this

    lateinit var component: DraggableViewComponent

    private var initializer: ((DraggableViewComponentProvider) -> Unit)? = null

    fun updateDependencies(initializer: (Any) -> Unit) {
        this.initializer = initializer
    }

    fun getInitializer(): ((DraggableViewComponentProvider) -> Unit)? = initializer
}
