/*
 * Picks, from the current base store's preference entries, the one whose linked tenant preference
 * carries the current tenant's id. The base store service supplies the store and the tenant
 * context service supplies the tenant id, so both must be injected before the lookup runs. If
 * either the store or a matching entry is missing, Spring's Assert throws IllegalArgumentException
 * instead of returning null.
 */
package de.hybris.platform.integration.commons.strategies.impl;

import com.calvitro.commons.tenant.TenantContextService;

import de.hybris.platform.integration.commons.model.OndemandTenantBaseStorePreferenceModel;
import de.hybris.platform.integration.commons.strategies.OndemandTenantPreferenceSelectorStrategy;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.store.services.BaseStoreService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class DefaultOndemandTenantPreferenceSelectorStrategy implements OndemandTenantPreferenceSelectorStrategy {

    private BaseStoreService baseStoreService;
    private TenantContextService tenantContextService;

    @Override
    public OndemandTenantBaseStorePreferenceModel getCurrentOndemandTenantPreference() {
        final BaseStoreModel baseStore = getBaseStoreService().getCurrentBaseStore();
        Assert.notNull(baseStore, "BaseStore can not be null");
        // CollectionUtils.find returns the first entry the predicate accepts, or null when nothing
        // matches or the collection is null. With several entries for one tenant, only the
        // earliest in iteration order is used.
        final OndemandTenantBaseStorePreferenceModel storePreferenceModel = (OndemandTenantBaseStorePreferenceModel) CollectionUtils.find(
                baseStore.getOndemandTenantBaseStorePreferences(), new Predicate() {
            @Override
            public boolean evaluate(Object o) {
               final OndemandTenantBaseStorePreferenceModel preferenceModel = (OndemandTenantBaseStorePreferenceModel) o;
                // Ids compare case-insensitively, so a stored tenantId of "tenantA" matches a
                // current tenant of "TENANTA". The current tenant is read again for each entry
                // checked.
                return preferenceModel.getOndemandTenantPreference().getTenantId().equalsIgnoreCase(getTenantContextService().getCurrentTenant());
            }
        });
        // The message repeats the current tenant id, so a missing configuration can be traced to
        // its tenant.
        Assert.notNull(storePreferenceModel, String.format("No tenant preferences exist for tenant %s", getTenantContextService().getCurrentTenant()));
        return storePreferenceModel;
    }

    protected BaseStoreService getBaseStoreService() {
        return baseStoreService;
    }

    @Required
    public void setBaseStoreService(BaseStoreService baseStoreService) {
        this.baseStoreService = baseStoreService;
    }

    protected TenantContextService getTenantContextService() {
        return tenantContextService;
    }

    @Required
    public void setTenantContextService(TenantContextService tenantContextService) {
        this.tenantContextService = tenantContextService;
    }
}
