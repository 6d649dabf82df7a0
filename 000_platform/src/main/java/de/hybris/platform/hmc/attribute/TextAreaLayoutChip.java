package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.List;
import java.util.Map;


/**
 * A text area that edits a text value: its size (rows, columns, width in pixels), the posted text under its event ID
 * (a form field of that name) becomes its value, an empty text none.
 */
public class TextAreaLayoutChip extends AbstractAttributeEditorChip
{
	private Integer rows = Integer.valueOf(5);
	private Integer cols = Integer.valueOf(60);
	private int width;
	private final String eventID;

	public TextAreaLayoutChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
		eventID = displayState.registerEventTarget(this);
	}

	/**
	 * @return the name of the form field that posts the text
	 */
	public String getEventID()
	{
		return eventID;
	}

	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		final List<String> texts = events.get(eventID);
		if (isEditable() && texts != null && !texts.isEmpty())
		{
			clearError();
			setValue(texts.get(0).isEmpty() ? null : texts.get(0));
		}
	}

	/**
	 * @return the text that the area shows
	 */
	public String getText()
	{
		return getValue() == null ? "" : getValue().toString();
	}

	public Integer getRows()
	{
		return rows;
	}

	public void setRows(final Integer rows)
	{
		this.rows = rows;
	}

	public Integer getCols()
	{
		return cols;
	}

	public void setCols(final Integer cols)
	{
		this.cols = cols;
	}

	/**
	 * @return the width in pixels, 0 for the width of its columns
	 */
	public int getWidth()
	{
		return width;
	}

	public void setWidth(final int width)
	{
		this.width = width;
	}
}
