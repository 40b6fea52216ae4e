package unnamed

/** Receiver of clicks on the legal entity account rows of the gated parking cost section. */
interface LegalEntityAccountCallback
