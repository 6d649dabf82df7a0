package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;


/**
 * The editor of a decimal number: a text given to it is read as a {@link Double} (in the number pattern set, else as
 * a plain decimal), an empty text holds no value; a text that is no number is refused (the editor keeps it as its
 * wrong value and holds no value).
 */
public class DoubleEditorChip extends AbstractAttributeEditorChip
{
	private String numberPattern;

	public DoubleEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Creates the editor holding the value given (see {@link #setInitialValue(Object)}).
	 */
	public DoubleEditorChip(final DisplayState displayState, final Chip parent, final Double value)
	{
		super(displayState, parent, value);
	}

	/**
	 * Sets the {@link DecimalFormat} pattern that texts are read in.
	 */
	public void setNumberPattern(final String numberPattern)
	{
		this.numberPattern = numberPattern;
	}

	public String getNumberPattern()
	{
		return numberPattern;
	}

	@Override
	public void setValue(final Object value)
	{
		if (value instanceof String)
		{
			final String text = ((String) value).trim();
			if (text.isEmpty())
			{
				super.setValue(null);
				clearError();
				return;
			}
			try
			{
				super.setValue(parse(text));
				clearError();
			}
			catch (final ParseException | NumberFormatException e)
			{
				super.setValue(null);
				setError(e, value);
			}
		}
		else
		{
			super.setValue(value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : value);
			clearError();
		}
	}

	private Double parse(final String text) throws ParseException
	{
		if (numberPattern == null)
		{
			return Double.valueOf(text);
		}
		final DecimalFormat format = new DecimalFormat(numberPattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
		final ParsePosition position = new ParsePosition(0);
		final Number number = format.parse(text, position);
		if (number == null || position.getIndex() != text.length())
		{
			throw new ParseException("not a number in the pattern " + numberPattern + ": " + text, position.getErrorIndex());
		}
		return Double.valueOf(number.doubleValue());
	}
}
