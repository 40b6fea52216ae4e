/*
 * An AppException subtype carrying a GrantStatus, which is null until assigned.
 */
package unnamed;

import ru.galnelio.domain.entity.grant.GrantStatus;

public final class GrantStatusHolder extends AppException {
  public GrantStatus grantStatus = null;
}
