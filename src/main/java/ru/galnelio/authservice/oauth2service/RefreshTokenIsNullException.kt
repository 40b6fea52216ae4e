/*
 * Exception type with no message or cause; only its class identifies it.
 */
package ru.galnelio.authservice.oauth2service

class RefreshTokenIsNullException : Exception()
