package ru.garrotor.fedfeaturemap.menuview.di

import javax.inject.Inject

import unnamed.MenuViewComponent

/**
 * Holds one shared instance whose component is filled by field injection; reading component before
 * injection throws.
 */
internal class MenuViewComponentProvider {

    @Inject lateinit var component: MenuViewComponent

    companion object {
        // Set by the host to inject the shared provider instance before its component is read.
        var initializer: ((MenuViewComponentProvider) -> Unit)? = null
        /**
         * The single shared instance; the initializer is invoked on it before its component is
         * read.
         */
        val instance = MenuViewComponentProvider()
    }
}
