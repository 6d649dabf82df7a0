/*
 * Labels a PageModel, picks one of three fixed icons by its page mode, and describes it by its
 * description with fallbacks. The plain getItemLabel returns only the code, while the ISO-code
 * overload prefers the title and falls back to the code when the title is blank.
 */
package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.PageModel;

import org.apache.commons.lang.StringUtils;

/**
 * Custom label provider for pages.
 * <p>
 * Forms pages name out of its title or code. For icon, uses a fixed image depending on the page mode.
 */
public class PageLabelProvider extends AbstractModelLabelProvider<PageModel>
{
	public static final String ICON_PATH = "/fenleno/images/toolbar_page.gif";
	public static final String ICON_PATH_DOUBLE = "/fenleno/images/toolbar_doublepage.gif";
	public static final String ICON_PATH_SEQUENCE = "/fenleno/images/toolbar_sequencepage.png";


	@Override
	protected String getItemLabel(final PageModel page)
	{
		return page.getCode();
	}


	@Override
	protected String getItemLabel(final PageModel page, final String languageIso)
	{
		final String title = page.getTitle();
		if (StringUtils.isBlank(title))
		{
			return getItemLabel(page);
		}
		return title;
	}


	@Override
	protected String getIconPath(final PageModel item)
	{
		// Only the DOUBLE and SEQUENCE mode codes get their own icons; every other mode shows the
		// single-page icon.
		if (item.getPageMode().getCode().equals(GeneratedPrintConstants.Enumerations.PageMode.DOUBLE))
		{
			return ICON_PATH_DOUBLE;
		}
		if (item.getPageMode().getCode().equals(GeneratedPrintConstants.Enumerations.PageMode.SEQUENCE))
		{
			return ICON_PATH_SEQUENCE;
		}
		return ICON_PATH;
	}


	@Override
	protected String getIconPath(final PageModel item, final String languageIso)
	{
		return getIconPath(item);
	}


	@Override
	protected String getItemDescription(final PageModel item)
	{
		return getItemDescription(item, null);
	}


	@Override
	protected String getItemDescription(final PageModel item, final String languageIso)
	{
		// A null ISO code, which the one-argument overload passes, returns the description without
		// fallback. Any other code enables the chain below, which still reads the model values
		// without choosing a language.
		if (languageIso == null)
		{
			return item.getDescription();
		}
		String description = item.getDescription();
		if (StringUtils.isBlank(description))
		{
			description = item.getSubTitle2();
		}
		if (StringUtils.isBlank(description))
		{
			description = item.getComment();
		}
		return description;
	}

}
