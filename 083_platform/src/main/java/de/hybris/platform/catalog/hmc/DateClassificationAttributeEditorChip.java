/*
 * Edits a date-valued classification attribute through a date editor chip and its own JSP, with
 * units turned off.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.DateEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.SessionContext;

import java.util.Date;
import java.util.Map;

@SuppressWarnings("serial")
public class DateClassificationAttributeEditorChip extends AbstractClassificationAttributeEditorChip
{
	private final static String JSP_URI = "/ext/catalog/dateClassificationAttributeEditorChip.jsp";

	public DateClassificationAttributeEditorChip(final SessionContext context, final Chip parent,
			final Map<String, String> xmlAttributes)
	{
		super(context, parent, xmlAttributes);
	}

	public String getJSPURI()
	{
		return JSP_URI;
	}

	@Override
	protected AbstractAttributeEditorChip createValueEditorChip()
	{
		// A new date editor is created on each call, with this chip as its parent.
		final DateEditorChip editor = new DateEditorChip(getDisplayState(), this);
		return editor;
	}

	@Override
	protected Object convertValue(final Object value)
	{
		// Only Date values pass through unchanged; anything else, including null, is converted to
		// null.
		if (value instanceof Date)
		{
			return value;
		}
		return null;
	}

	@Override
	protected boolean supportUnits()
	{
		return (false);
	}
}
