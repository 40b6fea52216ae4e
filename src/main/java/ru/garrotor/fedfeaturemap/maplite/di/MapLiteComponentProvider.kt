/*
 * Holds a single process-wide slot for an injected MapLiteComponent, together with a nullable
 * factory callback that receives this provider and a string.
 */
package ru.garrotor.fedfeaturemap.maplite.di

import javax.inject.Inject
import unnamed.MapLiteComponent

object MapLiteComponentProvider {

    /**
     * This property is lateinit, so reading it before injection has filled it throws.
     */
    @Inject
    lateinit var component: MapLiteComponent

    @JvmStatic
    var componentFactory: ((MapLiteComponentProvider, String) -> Unit)? = null

}
