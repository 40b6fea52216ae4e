package unnamed

/**
 * Filters and effects of the email report store, as EpicLambda computes them: the exit and the
 * send are bound to their actions; each side effect runs while its request flag is set and answers
 * the form check of FormValidationSource (the report's data, the end date, the email, the start
 * date).
 */
object EmailReportKeys {
    @JvmField val EXIT = EpicLambda(20)
    @JvmField val SEND_REPORT = EpicLambda(21)

    @JvmField val MAP_TO_REPORT_SEND_IN = EpicLambda(22)
    @JvmField val MAP_TO_REPORT_SEND_OUT = EpicLambda(23)

    @JvmField val UPDATE_END_DATE_IN = EpicLambda(24)
    @JvmField val UPDATE_END_DATE_OUT = EpicLambda(25)

    @JvmField val UPDATE_SEND_BTN_IN = EpicLambda(26)
    @JvmField val UPDATE_SEND_BTN_OUT = EpicLambda(27)

    @JvmField val UPDATE_START_DATE_IN = EpicLambda(28)
    @JvmField val UPDATE_START_DATE_OUT = EpicLambda(29)
}
