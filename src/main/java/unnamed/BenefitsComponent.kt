package unnamed

/** The benefits screen's component: the screen takes its view controller and error handler from it. */
interface BenefitsComponent
