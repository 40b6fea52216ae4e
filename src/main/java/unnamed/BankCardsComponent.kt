package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturebankcard.internal.presentation.viewcontroller.BankCardsViewController

/**
 * The bank cards screen's component, as the screen reads it: its view controller, the card click
 * listener of its list and the dependencies it takes from the app ([BankCardsComponentImpl]).
 */
internal interface BankCardsComponent {
    val viewControllerProvider: Provider<BankCardsViewController>
    val bankCardClickListenerProvider: Provider<CardClickListener>
    val dependencies: BankCardsDependencies
}
