package unnamed

/** The news loaded as notification rows, newest first ([ResourceMappingLambda] 2). */
data class NotificationsFetchSuccess(val items: List<NotificationItem>)
