/*
 * Holds one snapshot of the bank cards screen: the parking's name, the nullable city and config,
 * the cards, and flags for loading, the add button, the progress bar and edit mode.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City

/**
 * Cards are typed List<*>, so their element type is unchecked.
 */
data class BankCardsState(
    val parkingName: String,
    val city: City?,
    val config: Config?,
    val bankCards: List<*>,
    val bankCardsIsLoaded: Boolean,
    val addBankCardButtonVisibility: Boolean,
    val isShowProgressBar: Boolean,
    val isEditMode: Boolean
) : EventQueue() {

    /**
     * The name printed is BankCardsState, so logs and string comparisons see that label.
     */
    override fun toString(): String =
        "BankCardsState(parkingName=$parkingName, city=$city, config=$config, bankCards=$bankCards, " +
            "bankCardsIsLoaded=$bankCardsIsLoaded, addBankCardButtonVisibility=$addBankCardButtonVisibility, " +
            "isShowProgressBar=$isShowProgressBar, isEditMode=$isEditMode)"
}
