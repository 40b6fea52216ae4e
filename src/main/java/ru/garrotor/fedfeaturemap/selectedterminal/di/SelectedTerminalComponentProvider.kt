/*
 * Holds a process-wide SelectedTerminalComponent filled by injection, plus an optional callback
 * that SelectedTerminalView.getState invokes with this object before reading the component.
 */
package ru.garrotor.fedfeaturemap.selectedterminal.di

import javax.inject.Inject
import unnamed.ClickModule
import unnamed.SelectedTerminalComponent

internal object SelectedTerminalComponentProvider {
    val initializerHolder = ClickModule(19, 0)

    @Inject
    lateinit var component: SelectedTerminalComponent
    var callback: ((SelectedTerminalComponentProvider) -> Unit)? = null

}
