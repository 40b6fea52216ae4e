package unnamed

/**
 * The e-mail report screen's output: its store hands the exit to it, and the payment history
 * container listens to it for a report sent. The screen's presenter, which owns the router.
 */
interface EmailReportOutput
