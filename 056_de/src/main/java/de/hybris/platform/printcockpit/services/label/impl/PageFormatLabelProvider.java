/*
 * Labels a PageFormat by its name, or by its qualifier when the name is empty, followed by its
 * dimension in parentheses, and reuses that same text as the description. No icon is provided, and
 * each language-aware overload ignores the ISO code.
 */
package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.print.jalo.PageFormat;

import org.apache.commons.lang.StringUtils;

public class PageFormatLabelProvider extends AbstractObjectLabelProvider<PageFormat>
{
	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getItemLabel(java.lang.Object)
	 */
	@Override
	protected String getItemLabel(final PageFormat item)
	{
		String ret = item.getName();
		// This uses isEmpty, not isBlank, so a name made only of spaces is kept, and the qualifier
		// is used only for a null or zero-length name.
		if (StringUtils.isEmpty(ret))
		{
			ret = item.getQualifier();
		}
		// Example: an empty name, the qualifier "A4" and a dimension rendering as "210 x 297" give
		// "A4 (210 x 297)".
		ret += " (" + item.getDimension() + ")";
		return ret;
	}

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getItemLabel(java.lang.Object,
	 *      java.lang.String)
	 */
	@Override
	protected String getItemLabel(final PageFormat item, final String languageIso)
	{
		return getItemLabel(item);
	}

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getIconPath(java.lang.Object)
	 */
	@Override
	protected String getIconPath(final PageFormat item)
	{
		return null;
	}

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getIconPath(java.lang.Object,
	 *      java.lang.String)
	 */
	@Override
	protected String getIconPath(final PageFormat item, final String languageIso)
	{
		return getIconPath(item);
	}

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getItemDescription(java.lang.Object)
	 */
	@Override
	protected String getItemDescription(final PageFormat item)
	{
		// The description repeats the full label, dimension included.
		return getItemLabel(item);
	}

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getItemDescription(java.lang.Object,
	 *      java.lang.String)
	 */
	@Override
	protected String getItemDescription(final PageFormat item, final String languageIso)
	{
		return getItemDescription(item);
	}

}
