package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The editor of a text: an empty text given to it holds no value.
 */
public class StringEditorChip extends AbstractAttributeEditorChip
{
	public StringEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Creates the editor of a text outside an attribute's field, holding the value given.
	 */
	public StringEditorChip(final DisplayState displayState, final Chip parent, final String value)
	{
		super(displayState, parent);
		setInitialValue(value);
	}

	@Override
	public void setValue(final Object value)
	{
		super.setValue(value instanceof String && ((String) value).isEmpty() ? null : value);
	}
}
