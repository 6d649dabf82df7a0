/*
 * Classification attribute editor for boolean values. It edits the value with a BooleanEditorChip,
 * renders through its own JSP, supports no units and converts stored values of several types into
 * Boolean.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassificationAttributeValue;
import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.attribute.BooleanEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.SessionContext;

import java.util.Map;

public class BooleanClassificationAttributeEditorChip extends AbstractClassificationAttributeEditorChip
{
	
	private static final String JSP_URI = "/ext/catalog/booleanClassificationAttributeEditorChip.jsp";

	public BooleanClassificationAttributeEditorChip(final SessionContext context, final Chip parent,
			final Map<String, String> xmlAttributes)
	{
		super(context, parent, xmlAttributes);
	}

	@Override
	protected AbstractAttributeEditorChip createValueEditorChip()
	{
		return new BooleanEditorChip(getDisplayState(), this);
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	@Override
	protected Object convertValue(final Object value)
	{
		// Strings use Boolean.valueOf, so only "true" in any case gives TRUE; numbers give true
		// only when exactly 1.0 (1 and 1.0 are true, 0.5 or 2 are false); a
		// ClassificationAttributeValue is judged by its code like a string; any other type,
		// including null, gives null.
		if (value instanceof Boolean)
		{
			return value;
		}
		if (value instanceof String)
		{
			return Boolean.valueOf((String) value);
		}
		if (value instanceof Number)
		{
			return 1.0 == (((Number) value).doubleValue());
		}
		if (value instanceof ClassificationAttributeValue)
		{
			return Boolean.valueOf((((ClassificationAttributeValue) value).getCode()));
		}
		return null;
	}

	@Override
	protected boolean supportUnits()
	{
		return false;
	}

}
