package unnamed

/**
 * The names under which the search and benefits screens' stores keep their running bind sources
 * and effects; a source started again under the same name replaces the one before it.
 */
object BindType {
    // Search screen.
    const val search = "search.search"
    const val back = "search.back"
    const val searchClearHistory = "search.searchClearHistory"
    const val searchHistory = "search.searchHistory"
    const val searchPoi = "search.searchPoi"
    const val getLocationForSearch = "search.getLocationForSearch"
    const val createCategories = "search.createCategories"
    const val selectResult = "search.selectResult"
    const val updateSearchHistory = "search.updateSearchHistory"

    // Benefits screen.
    const val BACK = "benefits.back"
    const val VEHICLE_SELECT = "benefits.vehicleSelect"
    const val ON_CLICK_PAY_GRANT = "benefits.onClickPayGrant"
    const val GET_BENEFITS_ITEMS = "benefits.getBenefitsItems"
    const val MAP_TO_VEHICLE_SELECT_ACTION = "benefits.mapToVehicleSelectAction"
    const val HANDLER_ADAPTER_ITEM_CLICK_LISTENER = "benefits.handlerAdapterItemClickListener"
}
