package unnamed

/** What a line of a parking's additional info tells, which picks its icon. */
enum class AdditionalInfoType {
    /** The opening hours. */
    SCHEDULE,

    /** The places for the disabled. */
    DISABILITY,
}
