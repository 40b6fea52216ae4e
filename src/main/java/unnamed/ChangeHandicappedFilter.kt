package unnamed

/**
 * The map's filter button was pressed: the filter of places for the disabled is switched
 * ([HandicappedFilterChanged] with no value: EffectDispatcher case 2 toggles the stored filter).
 */
val ChangeHandicappedFilter = HandicappedFilterChanged(isEnabled = null)
