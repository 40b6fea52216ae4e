package unnamed

/**Ограничения парковки*/
data class RestrictionTypes(val restrictionTypes: List<RestrictionType>) : InputPinAction()
