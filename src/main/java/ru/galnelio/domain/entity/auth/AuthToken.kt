/*
 * Value pair of a token string and its expiration time, kept as a Long.
 */
package ru.galnelio.domain.entity.auth

data class AuthToken(val value: String, val expirationDate: Long)
