/*
 * Shares one provider instance; callers run the optional initializer on it before reading the
 * injected component.
 */
package ru.galnelio.synchronizer.di

import javax.inject.Inject

/**
 * Провайдер компоненты синхронизации
 */
class SynchronizerComponentProvider {
    @Inject
    internal lateinit var component: SynchronizerComponent

    companion object {
        var initializer: (SynchronizerComponentProvider.() -> Unit)? = null

        val instance = SynchronizerComponentProvider()
    }
}
