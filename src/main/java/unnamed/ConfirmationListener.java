/*
 * Callback for a prompt that offers a primary and a secondary action.
 */
package unnamed;

public interface ConfirmationListener {
    void onPrimaryAction();
    void onSecondaryAction();
}
