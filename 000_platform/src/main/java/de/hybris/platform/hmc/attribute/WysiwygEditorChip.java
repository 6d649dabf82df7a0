package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * The editor of an HTML text attribute: the text and the style sheet (a URL) that shows it as it is printed.
 */
public class WysiwygEditorChip extends AbstractAttributeEditorChip
{
	private String styleSheet;

	public WysiwygEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	public String getStyleSheet()
	{
		return styleSheet;
	}

	public void setStyleSheet(final String styleSheet)
	{
		this.styleSheet = styleSheet;
	}

	/**
	 * @return the HTML text edited, null if it is empty
	 */
	public String getStringValue()
	{
		return getValue() == null ? null : getValue().toString();
	}
}
