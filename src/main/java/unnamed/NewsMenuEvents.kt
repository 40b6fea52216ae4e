package unnamed

/** What the menu sends over its mediator with the news flow when the user picks that item: the news coordinator (NewsRouterPresenter)'s open action. */
object NewsMenuEvents {
    @JvmField
    val openFromMenu = ShowAllNews
}
