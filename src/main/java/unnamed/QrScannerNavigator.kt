package unnamed

/**
 * The QR scanner's output: the text it reads goes to the enter-ticket store's input
 * ([ticketInput], shared with the ticket screen) as the scanned number, and the scanner closes;
 * back closes it too, through the app's [router].
 */
class QrScannerNavigator(
    private val router: Router3,
    private val ticketInput: SubjectStore
) : QrScannerOutput {

    override fun onDataProcessed(data: String) {
        ticketInput.subject.onNext(TicketNumberState(data))
        ticketInput.subject.onNext(TicketScanned)
        router.exit()
    }

    override fun onBackClicked() {
        router.exit()
    }
}
