package unnamed

/**
 * A null type list means no spot type was given for the search.
 */
data class SearchParkingsParams(val searchString:String,
                                val type:List<ParkingSpotType>?
                                ) {
}
