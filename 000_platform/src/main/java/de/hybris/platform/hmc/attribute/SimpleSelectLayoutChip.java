package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.List;
import java.util.Map;


/**
 * A list that offers the given items of a type to choose one of; the position posted under its event ID (a form field
 * of that name) chooses the value, -1 none.
 */
public class SimpleSelectLayoutChip extends StringSelectEditorChip
{
	private final ComposedType type;
	private final String eventID;
	private boolean submitForm;
	private boolean hideNull;

	public SimpleSelectLayoutChip(final DisplayState displayState, final Chip parent, final ComposedType type, final List values)
	{
		super(displayState, parent, values);
		this.type = type;
		eventID = displayState.registerEventTarget(this);
	}

	/**
	 * @return the name of the form field that posts the chosen position
	 */
	public String getEventID()
	{
		return eventID;
	}

	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final List<String> positions = events.get(eventID);
		if (isEditable() && positions != null && !positions.isEmpty())
		{
			int pos;
			try
			{
				pos = Integer.parseInt(positions.get(0).trim());
			}
			catch (final NumberFormatException e)
			{
				pos = -1;
			}
			setValue(pos);
		}
	}

	/**
	 * @return whether choosing a value posts the form at once (so that the page follows the choice)
	 */
	public boolean isSubmitForm()
	{
		return submitForm;
	}

	public void setSubmitForm(final boolean submitForm)
	{
		this.submitForm = submitForm;
	}

	/**
	 * @return whether the list offers no empty entry (choosing none)
	 */
	public boolean isHideNull()
	{
		return hideNull;
	}

	public void setHideNull(final boolean hideNull)
	{
		this.hideNull = hideNull;
	}

	/**
	 * @return the type of the items offered
	 */
	public ComposedType getType()
	{
		return type;
	}
}
