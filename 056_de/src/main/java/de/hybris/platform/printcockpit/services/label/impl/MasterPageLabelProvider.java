/*
 * Gives a MasterPage its code as the label, the URL of its preview media as the icon and its
 * description as the description. The ISO-code overloads delegate to these, so the language never
 * changes the result.
 */
package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.print.jalo.MasterPage;

/**
 * Provides label and icon for the MasterPage item type.
 */
public class MasterPageLabelProvider extends AbstractObjectLabelProvider<MasterPage>
{

	@Override
	protected String getItemLabel(final MasterPage master)
	{
		return master.getCode();
	}


	@Override
	protected String getItemLabel(final MasterPage master, final String languageIso)
	{
		return getItemLabel(master);
	}


	@Override
	protected String getIconPath(final MasterPage item)
	{
		// A master page without preview media yields a null icon path rather than a default image.
		if (item.getPreviewMedia() != null)
		{
			return item.getPreviewMedia().getURL();
		}
		return null;
	}


	@Override
	protected String getIconPath(final MasterPage item, final String languageIso)
	{
		return getIconPath(item);
	}


	@Override
	protected String getItemDescription(final MasterPage item)
	{
		return item.getDescription();
	}


	@Override
	protected String getItemDescription(final MasterPage item, final String languageIso)
	{
		return getItemDescription(item);
	}
}
