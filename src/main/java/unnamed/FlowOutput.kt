package unnamed

/** The output of a screen flow: what the flow's last screen hands its exit to ([FlowOutputImpl]). */
interface FlowOutput
