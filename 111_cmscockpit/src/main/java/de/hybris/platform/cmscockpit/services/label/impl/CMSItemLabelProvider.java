/*
 * Builds cockpit labels for CMS items from each item's name and uid, and resolves the item's
 * catalog version through the catalog manager singleton. Icon paths are always null and
 * descriptions always empty. Each variant that takes an iso code ignores it and returns what the
 * plain variant returns.
 */
package de.hybris.platform.cmscockpit.services.label.impl;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.cms2.common.annotations.HybrisDeprecation;
import de.hybris.platform.cms2.jalo.contents.CMSItem;
import de.hybris.platform.cockpit.services.label.CatalogAwareLabelProvider;

/**
 * @deprecated since 4.5
 */
@Deprecated
@HybrisDeprecation(sinceVersion = "4.5")
public class CMSItemLabelProvider extends CatalogAwareLabelProvider<CMSItem>
{
	@Override
	protected String getItemLabel(final CMSItem item)
	{
		final String name = item.getName();
		final String code = item.getUid();
		// A null name becomes empty, so name "Home" with uid "home" gives "Home [home]", and a
		// null name gives " [home]".
		return (name == null ? "" : name) + " [" + code + "]";
	}

	@Override
	protected String getItemLabel(final CMSItem item, final String isoCode)
	{
		//the language is not taken into account
		return getItemLabel(item);
	}

	@Override
	protected CatalogVersion getCatalogVersion(final CMSItem item)
	{
		return CatalogManager.getInstance().getCatalogVersion(item);
	}

	@Override
	protected String getIconPath(final CMSItem item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final CMSItem item, final String isoCode)
	{
		//the language is not taken into account
		return null;
	}

	@Override
	protected String getItemDescription(final CMSItem item)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final CMSItem item, final String isoCode)
	{
		//the language is not taken into account
		return "";
	}
}
