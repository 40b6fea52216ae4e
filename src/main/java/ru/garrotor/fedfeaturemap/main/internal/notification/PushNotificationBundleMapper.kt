/*
 * Injectable class with an empty constructor and no declared members.
 */
package ru.garrotor.fedfeaturemap.main.internal.notification

import javax.inject.Inject

internal class PushNotificationBundleMapper @Inject constructor()
