package unnamed

/** Layout resource ids of the news list, under the name its items read them. */
object NewsLayouts {
    @JvmField
    val item_notification: Int = R.layout.item_notification
}
