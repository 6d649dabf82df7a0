package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The editor of a whole number: a text given to it is read as an {@link Integer}; a text that is none is refused (the
 * editor keeps it as its wrong value and holds no value).
 */
public class IntegerEditorChip extends AbstractAttributeEditorChip
{
	public IntegerEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	@Override
	public void setValue(final Object value)
	{
		if (value instanceof String)
		{
			try
			{
				super.setValue(Integer.valueOf(((String) value).trim()));
				clearError();
			}
			catch (final NumberFormatException e)
			{
				super.setValue(null);
				setError(e, value);
			}
		}
		else
		{
			super.setValue(value);
			clearError();
		}
	}
}
