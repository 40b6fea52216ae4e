package ru.garrotor.fedfeatureticket.lostticket.di

import javax.inject.Inject
import unnamed.LostTicketComponent

/**
 * Holds the injected lost-ticket component; the callback must populate it before any read, or the
 * lateinit throws.
 */
internal object LostTicketComponentProvider {
    @Inject
    lateinit var component: LostTicketComponent

    // Invoked with this provider to inject [component] before it is read.
    internal var componentCallback: ((Any?) -> Unit)? = null
}
