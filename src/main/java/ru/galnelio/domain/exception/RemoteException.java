/*
 * Unchecked exception with no members, so callers needn't declare it.
 */
package ru.galnelio.domain.exception;

public class RemoteException extends RuntimeException {
}
