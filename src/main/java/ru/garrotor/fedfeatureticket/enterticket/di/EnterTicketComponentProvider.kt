/*
 * Static holder for the ticket TicketComponent. EnterTicketFragment runs the injector from
 * injectorAccessor on this object and then reads component, which throws if it was never injected.
 */
package ru.garrotor.fedfeatureticket.enterticket.di

import javax.inject.Inject
import unnamed.InjectorAccessor
import unnamed.TicketComponent

object EnterTicketComponentProvider {

    // функция, внедряющая зависимости в провайдер
    @JvmField
    var injector: ((EnterTicketComponentProvider) -> Unit)? = null

    @JvmField
    val injectorAccessor = InjectorAccessor(14, 0)

    @Inject
    lateinit var component: TicketComponent

}
