package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.enumeration.EnumerationValue;

import java.util.ArrayList;
import java.util.List;


/**
 * The field of an attribute that offers a list of values to choose one of, in place of a text (an extension's
 * structure names it for the attribute: <code>&lt;attributeeditor qualifier="..." class="..."/&gt;</code> in the
 * type's entry); sub classes give the values and their texts.
 */
public class StringSelectEditorChip extends AbstractAttributeEditorChip
{
	private List values;
	private boolean localized;
	private List shown;

	public StringSelectEditorChip(final DisplayState displayState, final Chip parent, final List values)
	{
		super(displayState, parent);
		this.values = values;
	}

	/**
	 * @return the values to choose from
	 */
	protected List getAllValues()
	{
		return values;
	}

	/**
	 * Replaces the values to choose from.
	 */
	protected void setAllValues(final List values)
	{
		this.values = values;
	}

	/**
	 * @return the number of values to choose from
	 */
	public int getValueCount()
	{
		return getAllValues().size();
	}

	/**
	 * @return the text that shows the value at the position
	 */
	public String getStringValue(final int pos)
	{
		final String text = toString((shown != null ? shown : getAllValues()).get(pos));
		return localized ? getLocalizedString(text) : text;
	}

	/**
	 * @return the texts that {@link #getStringValue(int)} gives the values, in their order (the values are read once
	 *         for the texts it makes itself)
	 */
	public List<String> getStringValues()
	{
		final List<String> texts = new ArrayList<>();
		shown = getAllValues();
		try
		{
			for (int pos = 0; pos < shown.size(); pos++)
			{
				texts.add(getStringValue(pos));
			}
		}
		finally
		{
			shown = null;
		}
		return texts;
	}

	/**
	 * Sets whether the values' texts are text keys, shown in the display state's language.
	 */
	public void setLocalized(final boolean localized)
	{
		this.localized = localized;
	}

	/**
	 * Chooses the value at the position; -1 or a position past the values chooses none.
	 */
	public void setValue(final int pos)
	{
		setValue(pos < 0 || pos >= getAllValues().size() ? null : getAllValues().get(pos));
	}

	/**
	 * Takes the position of the value chosen (none for a text that is no position).
	 */
	@Override
	protected void takeText(final String text)
	{
		int pos;
		try
		{
			pos = Integer.parseInt(text == null ? "" : text.trim());
		}
		catch (final NumberFormatException e)
		{
			pos = -1;
		}
		setValue(pos);
	}

	/**
	 * @return the position of the chosen value among the values, -1 if none is chosen or it is not among them
	 */
	public int getSelectedPosition()
	{
		return getValue() == null ? -1 : getAllValues().indexOf(getValue());
	}

	/**
	 * @return the text of a value: an enumeration value's code, else its string
	 */
	protected String toString(final Object value)
	{
		if (value instanceof EnumerationValue)
		{
			return ((EnumerationValue) value).getCode();
		}
		return value == null ? "" : value.toString();
	}
}
