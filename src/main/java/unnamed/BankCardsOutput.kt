package unnamed

/**
 * Where the bank cards screen sends the user: to the web page where a card is added, or back out
 * of the screen ([PaymentWebModel] is the one the app binds).
 */
interface BankCardsOutput
