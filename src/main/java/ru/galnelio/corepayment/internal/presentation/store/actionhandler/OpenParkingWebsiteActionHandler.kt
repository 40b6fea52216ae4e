package ru.galnelio.corepayment.internal.presentation.store.actionhandler

import javax.inject.Inject

import ru.galnelio.corepresentation.navigation.screen.Screens

import unnamed.ActionHandler2
import unnamed.OpenParkingWebsiteAction
import unnamed.PaymentActionFilter
import unnamed.Router3
import unnamed.UiSchedulers

/**
 * A city that pays on its payment pages in the browser (MoveToParkingWebSiteSideEffect's
 * [OpenParkingWebsiteAction]): the page's address opens there, through the app's router.
 */
internal class OpenParkingWebsiteActionHandler @Inject constructor(router: Router3) : ActionHandler2(
    PaymentActionFilter.filterReservationAction,
    { _: Any?, action: Any? ->
        (action as? OpenParkingWebsiteAction)?.let { router.navigateTo(Screens.ParkingWebsite(it.url)) }
    },
    UiSchedulers.mainThread()
)
