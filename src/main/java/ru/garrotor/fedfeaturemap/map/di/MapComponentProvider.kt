/*
 * Keeps one shared MapComponentProvider, created through the private constructor, whose
 * MapFeatureComponent is supplied by field injection.
 */
package ru.garrotor.fedfeaturemap.map.di

import javax.inject.Inject

import unnamed.MapFeatureComponent

class MapComponentProvider private constructor() {
    companion object {
        val instance = MapComponentProvider()
        var componentFactory: ((MapComponentProvider) -> Unit)? = null
    }

    /**
     * Reading this before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var component: MapFeatureComponent
}
