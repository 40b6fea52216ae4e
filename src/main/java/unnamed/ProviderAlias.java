/*
 * Gives javax.inject.Provider a local name and adds no members.
 */
package unnamed;

import javax.inject.Provider;

public interface ProviderAlias extends Provider {}
