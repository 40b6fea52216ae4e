/*
 * PasswordChangeAction2 subtype carrying a Throwable; instances compare by identity, not value.
 */
package unnamed

class ErrorState4(val error: Throwable) : PasswordChangeAction2()
