/*
 * Exception with no message or cause, told apart only by its type.
 */
package ru.galnelio.domain.exception

class CanNotChangeReservationException : Exception()
