/*
 * Image load action carrying a zone number and an optional note.
 */
package unnamed

class ZoneDescription(val zoneNumber: String, val note: String?) : ImageLoadAction()
