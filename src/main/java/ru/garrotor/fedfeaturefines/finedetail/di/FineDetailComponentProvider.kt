package ru.garrotor.fedfeaturefines.finedetail.di

import javax.inject.Inject
import unnamed.FineDetailComponent

/**
 * Singleton, который хранит в себе
 * - компонент
 * - функцию, задачей которой является создание этого компонента
 */
object FineDetailComponentProvider {
    /**
     * Untyped four-argument factory. It stays null until something assigns it, so callers must
     * check it before invoking.
     */
    var componentFactory: Function4<Any, Any, Any, Any, Unit>? = null

    @Inject
    lateinit var component: FineDetailComponent
}
