/*
 * Maps the nullable "isRemotePushEnabled" flag; the getter annotation keeps that key on output
 * instead of "remotePushEnabled".
 */
package ru.galnelio.coreconfiguration.city.model

import com.fasterxml.jackson.annotation.JsonProperty

data class FeaturePushNotifications(
    @JsonProperty("isRemotePushEnabled")
    @get:JsonProperty("isRemotePushEnabled")
    val isRemotePushEnabled: Boolean?
)
