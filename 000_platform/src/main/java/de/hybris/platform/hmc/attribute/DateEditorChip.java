package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.text.ParseException;
import java.text.SimpleDateFormat;


/**
 * The editor of a date: a text given to it is read in the form <code>yyyy-MM-dd</code> (or
 * <code>yyyy-MM-dd HH:mm</code>), an empty text holds no value; a text that is no date is refused (the editor keeps it
 * as its wrong value and holds no value).
 */
public class DateEditorChip extends AbstractAttributeEditorChip
{
	private static final String DATE = "yyyy-MM-dd";
	private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

	public DateEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Creates the editor holding the date given (see {@link #setInitialValue(Object)}).
	 */
	public DateEditorChip(final DisplayState displayState, final Chip parent, final Object value)
	{
		super(displayState, parent, value);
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
				final SimpleDateFormat format = new SimpleDateFormat(text.length() > DATE.length() ? DATE_TIME : DATE);
				format.setLenient(false);
				super.setValue(format.parse(text));
				clearError();
			}
			catch (final ParseException e)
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
