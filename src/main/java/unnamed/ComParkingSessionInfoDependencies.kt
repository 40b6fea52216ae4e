package unnamed

/**
 * What the com-parking session info component takes from outside its feature (TicketFormStateUpdater
 * resolves it for the component; ApplicationComponentImpl should implement it). No member is read
 * through this type: the component's providers (UseCaseProvider4) cast it to the application
 * component itself.
 */
interface ComParkingSessionInfoDependencies
