package de.hybris.platform.hmc.security;

import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The field of a value that the user may not read: it shows a message (a text key) in place of the value and takes no
 * value given to it.
 */
public class NoAccessAttributeEditorChip extends AbstractAttributeEditorChip
{
	private String message;

	public NoAccessAttributeEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
		setEditable(false);
	}

	/**
	 * @return the key of the message shown, null for none
	 */
	public String getMessage()
	{
		return message;
	}

	/**
	 * Shows the message of the key in place of the value.
	 */
	public void setMessage(final String message)
	{
		this.message = message;
	}

	@Override
	public void setValue(final Object value)
	{
		// the value is hidden from the user, who cannot change it
	}
}
