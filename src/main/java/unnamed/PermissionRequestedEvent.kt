package unnamed

/** The light map asks for the location permission: its screen was created ([CreateEvent] itself). */
interface PermissionRequestedEvent : MapLiteAction
