package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;


/**
 * The editor of a point in time to the second, outside an attribute's field: a text given to it is read in the form
 * <code>yyyy-MM-dd HH:mm:ss</code> (or a date's forms, see {@link DateEditorChip}); the date it holds is the object
 * that its users change in place.
 */
public class DateTimeEditorChip extends DateEditorChip
{
	private static final String DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Creates the field without a value.
	 */
	public DateTimeEditorChip(final DisplayState displayState, final Chip parent)
	{
		this(displayState, parent, null);
	}

	public DateTimeEditorChip(final DisplayState displayState, final Chip parent, final Date value)
	{
		super(displayState, parent);
		setInitialValue(value);
	}

	/**
	 * @return the date held (changing it changes the editor's value), null if none
	 */
	public Date getDateValue()
	{
		return (Date) getValue();
	}

	@Override
	public void setValue(final Object value)
	{
		if (value instanceof String && ((String) value).trim().length() == DATE_TIME_SECONDS.length())
		{
			try
			{
				final SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_SECONDS);
				format.setLenient(false);
				super.setValue(format.parse(((String) value).trim()));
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
		}
	}

	/**
	 * @return the date held in the form <code>yyyy-MM-dd HH:mm:ss</code>, the empty text if none
	 */
	public String getText()
	{
		return getDateValue() == null ? "" : new SimpleDateFormat(DATE_TIME_SECONDS).format(getDateValue());
	}
}
