package unnamed

/** Whether the user left the app's notification channels on (the VPN use cases ask before notifying). */
interface NotificationChannelGateway {
    fun areChannelsEnabled(vararg channelIds: String): Boolean
}
