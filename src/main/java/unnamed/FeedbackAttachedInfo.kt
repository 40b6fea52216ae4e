package unnamed

/**
 * What a feedback message carries about the device and the app ([text]: system, device, app
 * version, location and notification settings), made by the feedback screen's user info source.
 */
class FeedbackAttachedInfo(val text: String)
