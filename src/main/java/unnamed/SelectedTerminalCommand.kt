package unnamed

/** An action of the selected terminal's panel ([TerminalAction]), under its view controller's name. */
typealias SelectedTerminalCommand = TerminalAction
