package unnamed

/** What the profile view controller diffs its states with (SwitchingProvider4 passes MultiStateHelper(0)). */
typealias ProfileStatePayload = MultiStateHelper
