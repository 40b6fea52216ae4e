/*
 * Exception with no message or cause, which callers tell apart by its type.
 */
package ru.galnelio.domain.exception

class ThereIsNoVehicleForParkingException : Exception()
