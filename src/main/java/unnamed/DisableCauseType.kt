package unnamed

/** Why a legal entity's account can't pay for a parking now (the limit or rule that failed). */
enum class DisableCauseType {
    UNKNOWN,
    INVALIDATE,
    MONEY_DAILY,
    MONEY_MONTHLY,
    ZONE_NUMBER,
    VRP,
    SCHEDULE_AVAILABLE_FROM,
    SCHEDULE_AVAILABLE_FROM_TIME_AND_DATE,
    SCHEDULE_AVAILABLE_UNTIL,
    SCHEDULE_AVAILABLE_TODAY_FROM,
    SCHEDULE_AVAILABLE_TOMORROW_FROM,
    OTHER,
}
