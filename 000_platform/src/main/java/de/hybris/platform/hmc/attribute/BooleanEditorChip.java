package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The editor of a yes/no value: a text given to it is read as a {@link Boolean} ("true" in any case is yes), an empty
 * text holds no value.
 */
public class BooleanEditorChip extends AbstractAttributeEditorChip
{
	public BooleanEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Creates the editor holding the value given (see {@link #setInitialValue(Object)}).
	 */
	public BooleanEditorChip(final DisplayState displayState, final Chip parent, final Boolean value)
	{
		super(displayState, parent, value);
	}

	@Override
	public void setValue(final Object value)
	{
		if (value instanceof String)
		{
			final String text = ((String) value).trim();
			super.setValue(text.isEmpty() ? null : Boolean.valueOf(text));
		}
		else
		{
			super.setValue(value);
		}
	}
}
