/*
 * Enumeration select box whose options can be narrowed by the chip parameter exclude, a
 * comma-separated list of value codes. The constructor casts the parent to AttributeChip and its
 * attribute type to ComposedType, so any other parent fails at construction.
 */
package de.hybris.platform.impex.hmc;

import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.EnumerationValueSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ValidationModeSelectEditorChip extends EnumerationValueSelectEditorChip
{
	private static final String PARA_EXCLUDE = "exclude";

	public ValidationModeSelectEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent, (ComposedType) ((AttributeChip) parent).getAttributeType());
	}

	@Override
	protected List<EnumerationValue> createValues()
	{
		final List<EnumerationValue> values = super.createValues();
		final String excludeStr = (String) getParameters().get(PARA_EXCLUDE);
		if (excludeStr != null)
		{
			// split(",") keeps spaces, so "a, b" yields "a" and " b" and leaves the value coded
			// "b" in the list; a code that matches no value removes nothing.
			final List<String> excludes = Arrays.asList(excludeStr.split(","));
			for (final Iterator<EnumerationValue> iter = values.iterator(); iter.hasNext();)
			{
				final EnumerationValue value = iter.next();
				if (excludes.contains(value.getCode()))
				{
					iter.remove();
				}
			}
			return values;
		}
		else
		{
			return values;
		}
	}
}
