/*
 * Keeps one shared provider instance whose component is filled by injection; the optional
 * initializer receives that instance and a string and must run before the component is read.
 */
package ru.garrotor.fedfeaturefines.evacuationdetail.di

import javax.inject.Inject

import unnamed.EvacuationDetailComponent

class EvacuationDetailComponentProvider {

    @Inject
    lateinit var component: EvacuationDetailComponent

    companion object {

        var componentInitializer: ((EvacuationDetailComponentProvider, String) -> Unit)? = null

        val instance = EvacuationDetailComponentProvider()
    }
}
