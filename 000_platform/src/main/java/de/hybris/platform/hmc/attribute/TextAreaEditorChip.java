package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A text area of an attribute's text: shown expanded or folded, its lines wrapped or not.
 */
public class TextAreaEditorChip extends TextAreaLayoutChip
{
	private boolean expanded = true;
	private boolean wrapping;

	public TextAreaEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	public void setExpanded(final boolean expanded)
	{
		this.expanded = expanded;
	}

	public boolean isWrapping()
	{
		return wrapping;
	}

	public void setWrapping(final boolean wrapping)
	{
		this.wrapping = wrapping;
	}
}
