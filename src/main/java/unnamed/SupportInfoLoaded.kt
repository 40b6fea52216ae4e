package unnamed

/** The support screen's [supportItems] and call centre [phone] were loaded. */
class SupportInfoLoaded(val supportItems: List<*>, val phone: String) : SupportAction()
