package unnamed

/**
 * A reminder that the app shows itself at [triggerTime]: its channel, texts, colour and icon;
 * [key] names it (type, reservation and parking), so that it can be found again and withdrawn.
 */
class LocalNotification(
    val channelId: String,
    val title: String?,
    val content: String?,
    val colorResId: Int,
    val iconResId: Int,
    val channelName: String?,
    var createdAt: String?
) {
    var key: String? = null
    var triggerTime: Long = 0L
}
