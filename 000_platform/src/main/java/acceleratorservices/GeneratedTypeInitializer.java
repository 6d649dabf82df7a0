package acceleratorservices;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the acceleratorservices extension: the site map configuration (its id, the template that
 * renders a site map, the pages it lists with how often they change and their priority, the language and currency
 * pairs it is made for, and custom URLs) and the cron job that writes a content site's site maps as medias. Its types
 * are kept in their super types' deployments.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("SiteMapConfig", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("SiteMapPage", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("SiteMapLanguageCurrency", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("SiteMapMediaCronJob", "CronJob", CronJob.class, null, false, null, false);
		createEnumerationType("SiteMapPageEnum", null);
		createEnumerationType("SiteMapChangeFrequencyEnum", null);
		createCollectionType("SiteMapPageCollection", "SiteMapPage", 0);
		createCollectionType("SiteMapLanguageCurrencyCollection", "SiteMapLanguageCurrency", 0);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("SiteMapConfig", "configId", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("SiteMapConfig", "siteMapTemplate", null, "RendererTemplate", 31, null, null);
		createPropertyAttribute("SiteMapConfig", "siteMapPages", null, "SiteMapPageCollection", 31, null, null);
		createPropertyAttribute("SiteMapConfig", "siteMapLanguageCurrencies", null, "SiteMapLanguageCurrencyCollection", 31,
				null, null);
		createPropertyAttribute("SiteMapConfig", "customUrls", null, "StringCollection", 31, null, null);
		createPropertyAttribute("SiteMapPage", "code", null, "SiteMapPageEnum", 31, null, null);
		createPropertyAttribute("SiteMapPage", "frequency", null, "SiteMapChangeFrequencyEnum", 31, null, null);
		createPropertyAttribute("SiteMapPage", "priority", null, "java.lang.Double", 31, null, null);
		createPropertyAttribute("SiteMapPage", "active", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("SiteMapLanguageCurrency", "language", null, "Language", 31, null, null);
		createPropertyAttribute("SiteMapLanguageCurrency", "currency", null, "Currency", 31, null, null);
		createPropertyAttribute("SiteMapMediaCronJob", "contentSite", null, "CMSSite", 31, null, null);
		createPropertyAttribute("SiteMapMediaCronJob", "siteMapUrlLimitPerFile", null, "java.lang.Integer", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createEnumerationValues("SiteMapPageEnum", false, Arrays.asList("HOMEPAGE", "PRODUCT", "CATEGORY", "CONTENT"));
		// the change frequencies of the site map protocol
		createEnumerationValues("SiteMapChangeFrequencyEnum", false,
				Arrays.asList("ALWAYS", "HOURLY", "DAILY", "WEEKLY", "MONTHLY", "YEARLY", "NEVER"));
		setItemTypeProperties("SiteMapConfig", false, true, true, null, new HashMap());
		setItemTypeProperties("SiteMapPage", false, true, true, null, new HashMap());
		setItemTypeProperties("SiteMapLanguageCurrency", false, true, true, null, new HashMap());
		setItemTypeProperties("SiteMapMediaCronJob", false, true, true, null, new HashMap());
		setDefaultProperties("SiteMapPageEnum", true, true, null);
		setDefaultProperties("SiteMapChangeFrequencyEnum", true, true, null);
	}
}
