/*
 * Gives typed access to a BaseStore item: uid, localized name, catalogs, preference lists, net
 * flag, default language, default delivery origin, a search config under the qualifier
 * lanriNexConfiguration, warehouses, delivery modes and submit order process code. Each accessor
 * goes through the persistence context under the matching qualifier constant. Only uid, name and
 * net can be written here; the rest are read-only.
 */
package de.hybris.platform.store;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.integration.commons.model.OndemandBaseStorePreferenceModel;
import de.hybris.platform.integration.commons.model.OndemandTenantBaseStorePreferenceModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.storelocator.model.PointOfServiceModel;

import java.util.List;
import java.util.Locale;
import java.util.Set;


/**
 * The model of the type BaseStore.
 */
public class BaseStoreModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of the item type, usable in braces in flexible search queries, as
	 * DefaultStockLevelDao does with StockLevel's. The constants below are the qualifiers the
	 * accessors pass as keys.
	 */
	public static final String _TYPECODE = "BaseStore";
	public static final String UID = "uid";
	public static final String NAME = "name";
	public static final String CATALOGS = "catalogs";
	public static final String ONDEMANDBASESTOREPREFERENCES = "ondemandBaseStorePreferences";
	public static final String ONDEMANDTENANTBASESTOREPREFERENCES = "ondemandTenantBaseStorePreferences";
	public static final String NET = "net";
	public static final String DEFAULTLANGUAGE = "defaultLanguage";
	public static final String DEFAULTDELIVERYORIGIN = "defaultDeliveryOrigin";
	public static final String LANRINEXCONFIGURATION = "lanriNexConfiguration";
	public static final String WAREHOUSES = "warehouses";
	public static final String DELIVERYMODES = "deliveryModes";
	public static final String SUBMITORDERPROCESSCODE = "submitOrderProcessCode";

	public BaseStoreModel()
	{
		super();
	}

	public BaseStoreModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getUid()
	{
		return getPersistenceContext().getPropertyValue(UID);
	}

	public void setUid(final String value)
	{
		getPersistenceContext().setPropertyValue(UID, value);
	}

	/**
	 * Both single-argument name accessors pass a null locale to their localized counterparts,
	 * which leaves the language to the persistence context.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	public List<CatalogModel> getCatalogs()
	{
		return getPersistenceContext().getPropertyValue(CATALOGS);
	}

	public List<OndemandBaseStorePreferenceModel> getOndemandBaseStorePreferences()
	{
		return getPersistenceContext().getPropertyValue(ONDEMANDBASESTOREPREFERENCES);
	}

	public List<OndemandTenantBaseStorePreferenceModel> getOndemandTenantBaseStorePreferences()
	{
		return getPersistenceContext().getPropertyValue(ONDEMANDTENANTBASESTOREPREFERENCES);
	}

	/**
	 * Returns null when the flag was never set, while isNet maps null and false alike to false
	 * through Boolean.TRUE.equals. After setNet(null), isNet therefore reads false.
	 */
	public Boolean getNet()
	{
		return getPersistenceContext().getPropertyValue(NET);
	}

	public boolean isNet()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(NET));
	}

	public void setNet(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(NET, value);
	}

	public LanguageModel getDefaultLanguage()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTLANGUAGE);
	}

	public PointOfServiceModel getDefaultDeliveryOrigin()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTDELIVERYORIGIN);
	}

	public SolrFacetSearchConfigModel getLanriNexConfiguration()
	{
		return getPersistenceContext().getPropertyValue(LANRINEXCONFIGURATION);
	}

	/**
	 * Its element type matches the collection that StockService.getTotalStockLevelAmount takes, so
	 * the store's warehouses can be passed to it directly.
	 */
	public List<WarehouseModel> getWarehouses()
	{
		return getPersistenceContext().getPropertyValue(WAREHOUSES);
	}

	public Set<DeliveryModeModel> getDeliveryModes()
	{
		return getPersistenceContext().getPropertyValue(DELIVERYMODES);
	}

	/**
	 * A plain string code, returned as stored. This model does not resolve it to a process.
	 */
	public String getSubmitOrderProcessCode()
	{
		return getPersistenceContext().getPropertyValue(SUBMITORDERPROCESSCODE);
	}
}
