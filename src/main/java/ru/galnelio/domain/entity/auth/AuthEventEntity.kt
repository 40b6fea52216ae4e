/*
 * Sealed root of auth events, so a when over its subclasses can be exhaustive.
 */
package ru.galnelio.domain.entity.auth

sealed class AuthEventEntity
