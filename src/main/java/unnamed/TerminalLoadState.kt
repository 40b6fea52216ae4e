package unnamed

/** Base of the results of loading the selected terminal's panel (such as [TerminalDataLoaded]). */
abstract class TerminalLoadState : TerminalAction()
