/*
 * Injectable holder for the storage service bound under the name LocalStorageService, declaring
 * nothing else.
 */
package ru.garrotor.fedfeaturemap.main.internal.domain.notification

import javax.inject.Inject
import javax.inject.Named
import unnamed.LocalStorageService

internal class NotificationDisplayResolver @Inject constructor(
    @Named("LocalStorageService")
    val localStorageService: LocalStorageService
)
