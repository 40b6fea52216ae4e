/*
 * Holds the injected search component, an optional factory callback and a default initializer
 * object.
 */
package ru.garrotor.featuresearch.di

import javax.inject.Inject
import unnamed.MergedLambda
import unnamed.SearchComponent

internal object SearchComponentProvider {

    val defaultInitializer = MergedLambda(8, 0)

    @Inject
    internal lateinit var component: SearchComponent

    var componentFactory: ((SearchComponentProvider) -> Unit)? = null
}
