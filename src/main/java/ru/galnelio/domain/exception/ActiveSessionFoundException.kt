/*
 * Exception whose only content is the detail message passed to Exception.
 */
package ru.galnelio.domain.exception

class ActiveSessionFoundException(detailMessage: String) : Exception(detailMessage)
