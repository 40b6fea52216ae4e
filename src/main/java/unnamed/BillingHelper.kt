package unnamed

/**
 * Made by [BillingConnectionTask] before it connects on the executors' path; it holds nothing.
 */
internal class BillingHelper
