/*
 * Declares a non-final BankCardsAdapter subclass that adds no members.
 */
package unnamed;

public class ExtendedBase extends BankCardsAdapter {
}
