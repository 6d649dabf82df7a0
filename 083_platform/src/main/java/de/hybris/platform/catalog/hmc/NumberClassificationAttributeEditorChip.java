/*
 * Edits a numeric classification feature value. It builds a double editor that uses the attribute
 * assignment's format definition as its number pattern, coerces incoming values to numbers before
 * editing, and enables units.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.DoubleEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.SessionContext;

import java.util.Map;

public class NumberClassificationAttributeEditorChip extends AbstractClassificationAttributeEditorChip
{

	private final static String JSP_URI = "/ext/catalog/numberClassificationAttributeEditorChip.jsp";

	public NumberClassificationAttributeEditorChip(final SessionContext ctx, final Chip parent,
			final Map<String, String> xmlAttributes)
	{
		super(ctx, parent, xmlAttributes);
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	@Override
	protected AbstractAttributeEditorChip createValueEditorChip()
	{
		final DoubleEditorChip editor = new DoubleEditorChip(getDisplayState(), this);

		final ClassAttributeAssignment assignment = getFeature().getClassAttributeAssignment();
		final String formatDef = assignment.getFormatDefinition();
		// The format definition is applied only when it is non-null and non-empty; otherwise the
		// editor keeps its default pattern.
		if (null != formatDef && formatDef.length() > 0)
		{
			editor.setNumberPattern(formatDef);
		}
		return editor;
	}

	@Override
	protected Object convertValue(final Object value)
	{
		// Numbers pass through unchanged.
		if (value instanceof Number)
		{
			return value;
		}
		else if (value instanceof Boolean)
		{
			// Boolean true becomes 1.0 and false becomes 0.0.
			return ((Boolean) value).equals(Boolean.TRUE) ? Double.valueOf(1.0) : Double.valueOf(0.0);
		}
		else if (value instanceof String)
		{
			try
			{
				// Strings are parsed with Double.valueOf, so "2.5" gives 2.5 and "abc" gives null.
				// Any other type also gives null.
				return Double.valueOf((String) value);
			}
			catch (final NumberFormatException e)
			{
				return null;
			}
		}
		return null;
	}

	@Override
	protected boolean supportUnits()
	{
		return true;
	}
}
