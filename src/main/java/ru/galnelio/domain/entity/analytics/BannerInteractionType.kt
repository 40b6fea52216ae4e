/*
 * Interaction cases for the rate-me banner; value is the string RateMeBannerInteraction puts in
 * its payload.
 */
package ru.galnelio.domain.entity.analytics

enum class BannerInteractionType(val value: String) {
    CLOSE("close"),
    CANCEL_REVIEW("cancel_review"),
    CANCEL_FEEDBACK("cancel_feedback"),
    REVIEW("review"),
    FEEDBACK("feedback")
}
