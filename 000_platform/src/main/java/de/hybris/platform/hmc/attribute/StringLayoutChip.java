package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.text.ParseException;


/**
 * A one-line text field of a value that sub classes read from the text and write as text ({@link #parse(String)},
 * {@link #toString(Object)}; the text itself by default): an empty text holds no value, a text that can't be read is
 * refused with the reason as the field's error.
 */
public class StringLayoutChip extends AbstractAttributeEditorChip
{
	public StringLayoutChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Creates the field holding the value given.
	 */
	public StringLayoutChip(final DisplayState displayState, final Chip parent, final Object value)
	{
		super(displayState, parent, value);
	}

	@Override
	protected void takeText(final String text)
	{
		clearError();
		if (text == null || text.trim().isEmpty())
		{
			setValue(null);
			return;
		}
		try
		{
			setValue(parse(text.trim()));
		}
		catch (final ParseException e)
		{
			setError(e, text);
		}
	}

	/**
	 * @return the value of the (non-empty, trimmed) text
	 * @throws ParseException
	 *            if the text names no value of the field
	 */
	protected Object parse(final String value) throws ParseException
	{
		return value;
	}

	/**
	 * @return the text of the value
	 */
	protected String toString(final Object value)
	{
		return value == null ? "" : value.toString();
	}

	/**
	 * @return the text that the field shows: a refused text as it was entered, else the text of the value
	 */
	public String getText()
	{
		return getError() != null && getWrongValue() != null ? getWrongValue().toString() : toString(getValue());
	}
}
