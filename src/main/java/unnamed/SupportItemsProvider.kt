/*
 * Builds, once at construction, the list of support entries exposed as items: a chat-bot entry
 * followed by a feedback entry. Each pairs an icon, a title looked up through the ResourceManager,
 * and its SupportItemType.
 */
package unnamed

import java.util.ArrayList

internal class SupportItemsProvider(
    resourceManager: ResourceManager,
) : SupportItemsSource {
    val items: List<SupportItem>

    init {
        val items = ArrayList<SupportItem>()
        items.add(
            SupportItem(
                iconRes = Drawables.ic_support_chat_bot,
                title = resourceManager.getString(SupportStrings.support_navigation_chat_bot),
                supportItemType = SupportItemType.CHAT_BOT,
            )
        )
        items.add(
            SupportItem(
                iconRes = Drawables.ic_support_feedback,
                title = resourceManager.getString(SupportStrings.support_navigation_feedback),
                supportItemType = SupportItemType.FEEDBACK,
            )
        )
        this.items = items
    }
}
