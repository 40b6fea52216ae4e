package unnamed

/**
 * What a tapped reminder push means on the map screen: a reservation reminder, an expiration
 * reminder, an expired parking, or nothing to show.
 */
abstract class MapNotificationEvent
