package unnamed

/*
 * Four of the app's mediators that DependencyFactory3 builds (kinds 3, 5, 7 and 25), which
 * nothing else constructs.
 */

typealias TicketMediator = IntentFilterAction

typealias VehicleMediator = PrioritizedIntentFilterB

typealias MapMediator = PrioritizedIntentFilterC

typealias SettingsMediator = ReceiverFilter
