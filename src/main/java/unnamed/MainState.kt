/*
 * Holds a flat, immutable snapshot of twenty screen-state fields, including the current and
 * previous bottom panel states side by side.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.pushnotification.ExternalData

/**
 * As a data class, changes are made through copy, and equals, hashCode and copy cover only these
 * constructor fields, not any state inherited from EventQueue.
 */
data class MainState constructor(
    val isLoading: Boolean,
    val textMessage: String,
    val isMenuVisible: Boolean,
    val isRedesign: Boolean,
    val isDraggablePanelFullState: Boolean,
    val bottomPanelState: AppException,
    val prevBottomPanelState: AppException,
    val forceHiddenDragPanel: Boolean,
    val balance: Int,
    val mainNotification: News?,
    val throwable: Throwable?,
    val foregroundExternal: ExternalData?,
    val isEventSignalVisible: Boolean,
    val isUpdateDownloaded: Boolean,
    val bannerState: LegalEntityFlags,
    val banners: Set<*>,
    val searchString: String,
    val city: City?,
    val reservationsCount: Int,
    val currentScreenKey: String,
) : EventQueue()
