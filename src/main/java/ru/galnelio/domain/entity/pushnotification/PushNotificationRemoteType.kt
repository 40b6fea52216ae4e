/*
 * Maps each notification type to its string value; lookups must match on value, not on the
 * constant name, because they differ, e.g. BENEFIT_RESUME holds "benefitResumed".
 */
package ru.galnelio.domain.entity.pushnotification

enum class PushNotificationRemoteType(val value: String) {
    FINE("fine"),
    EVACUATION("evacuation"),
    ABONEMENT_GRANT_CREATE("abonementGrantCreate"),
    ABONEMENT_GRANT_END("abonementGrantEnd"),
    BENEFIT_GRANT_CREATE("benefitGrantCreate"),
    BENEFIT_GRANT_END("benefitGrantEnd"),
    BENEFIT_RESUME("benefitResumed"),
    BENEFIT_SUSPEND("benefitSuspended"),
    BENEFIT_SUSPEND_PLANNED("benefitSuspensionPlanned"),
    INFO("info"),
    LEGAL_ENTITY_DRIVER_ADDED("legalEntityDriverAdded"),
    LEGAL_ENTITY_DRIVER_REMOVED("legalEntityDriverRemoved")
}
