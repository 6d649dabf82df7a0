package de.hybris.platform.cockpit.services.label;

import de.hybris.platform.catalog.jalo.CatalogVersion;


/**
 * A label provider for the items of a catalog version: the label names the item's catalog version after the item's
 * own label, e.g. <code>Home [home] - Online (contentCatalog)</code>.
 */
public abstract class CatalogAwareLabelProvider<T> extends AbstractObjectLabelProvider<T>
{
	@Override
	public String getLabel(final T item, final String languageIso)
	{
		final String label = super.getLabel(item, languageIso);
		final CatalogVersion version = getCatalogVersion(item);
		return version == null ? label : label + " - " + version.getVersion() + " (" + version.getCatalog().getId() + ")";
	}

	/**
	 * @return the catalog version of the item, null if it has none
	 */
	protected abstract CatalogVersion getCatalogVersion(T item);
}
