package unnamed

/**
 * A local notification to show at [triggerAtMillis] (wall-clock time), as
 * [NotificationRepositoryImpl.scheduleNotification] takes it: [id] names it (the alarm, the launch
 * intent and the shown-notifications set use it), [channelId] is the channel it is posted in (the
 * channel is named after it), [pushText] its text, [dialogText] and [titleResId] what the app shows
 * in a dialog instead when it is in the foreground, [colorResId] and [iconResId] its colour and
 * status-bar icon, [dateOfCreation] when it was made.
 */
data class NotificationParams(
    val id: String,
    val channelId: String,
    val pushText: String?,
    val dialogText: String?,
    val titleResId: Int,
    val colorResId: Int,
    val iconResId: Int,
    val dateOfCreation: String?,
    val triggerAtMillis: Long
)
