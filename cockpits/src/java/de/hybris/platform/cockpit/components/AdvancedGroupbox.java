package de.hybris.platform.cockpit.components;

import org.zkoss.zul.Caption;
import org.zkoss.zul.Div;
import org.zkoss.zul.Groupbox;


/**
 * A group box that opens and closes by its caption; the caption shows a label and, beside it, a container that
 * callers fill with buttons of their own.
 */
public class AdvancedGroupbox extends Groupbox
{
	private final Caption caption = new Caption();
	private final Div captionContainer = new Div();

	public AdvancedGroupbox()
	{
		super();
		captionContainer.setSclass("advancedGroupboxCaptionContainer");
		caption.appendChild(captionContainer);
		appendChild(caption);
	}

	/**
	 * @return the caption of the group box (its first child)
	 */
	@Override
	public Caption getCaption()
	{
		return caption;
	}

	/**
	 * @return the part of the caption beside its label, for the caption's buttons
	 */
	public Div getCaptionContainer()
	{
		return captionContainer;
	}

	/**
	 * Shows the text as the caption's label.
	 */
	public void setLabel(final String label)
	{
		caption.setLabel(label);
	}

	public String getLabel()
	{
		return caption.getLabel();
	}
}
