/*
 * Checked exception with no fields or constructors of its own.
 */
package ru.galnelio.domain.exception;

public class NoPermissionException extends Exception {
}
