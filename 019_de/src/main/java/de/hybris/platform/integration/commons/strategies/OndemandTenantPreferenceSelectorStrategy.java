/*
 * Contract for looking up the tenant base store preference that applies to the current base store
 * and the current tenant.
 */
package de.hybris.platform.integration.commons.strategies;

import de.hybris.platform.integration.commons.model.OndemandTenantBaseStorePreferenceModel;

public interface OndemandTenantPreferenceSelectorStrategy {

    OndemandTenantBaseStorePreferenceModel getCurrentOndemandTenantPreference();
}
