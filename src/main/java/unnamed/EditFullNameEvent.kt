package unnamed

/**
 * An event that the edit-full-name screen's store sends to the view: the names to show
 * ([GreetingItem], [LastNameItem], [MiddleNameItem]), a field's error ([FirstNameError],
 * [LastNameError], [MiddleNameError]), a message, an error to resolve ([ErrorResult5]), the state
 * of the button or of the progress. The events come from several families, so any value may be one.
 */
typealias EditFullNameEvent = Any
