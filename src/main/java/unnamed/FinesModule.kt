package unnamed

/** The fines screen's module, as its store factory takes it: the screen module that FinesComponentImpl is built with. */
typealias FinesModule = ScreenModule
