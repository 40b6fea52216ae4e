package unnamed

/** The login stub's contacts output under the name that its contact effects give it. */
typealias ContactsOutput = LoginStubOutput
