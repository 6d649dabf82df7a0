package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;

/**
 * Label provider for {@link BaseSiteModel} that displays site name instead of UID, falling back to the UID if the
 * site has no name.
 * 
 */
public class BaseSiteModelLabelProvider extends AbstractModelLabelProvider<BaseSiteModel>
{

	/**
	 * Falls back to the UID only when the name is null; an empty name is returned as it is.
	 */
	@Override
	protected String getItemLabel(final BaseSiteModel item)
	{
		return item.getName() != null ? item.getName() : item.getUid();
	}

	@Override
	protected String getItemLabel(final BaseSiteModel item, final String languageIso)
	{
		return null;
	}

	/**
	 * Sites get no description or icon.
	 */
	@Override
	protected String getItemDescription(final BaseSiteModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(final BaseSiteModel item, final String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(final BaseSiteModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final BaseSiteModel item, final String languageIso)
	{
		return null;
	}

}
