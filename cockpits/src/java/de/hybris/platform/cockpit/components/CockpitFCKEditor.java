package de.hybris.platform.cockpit.components;

import java.util.Map;

import org.zkoss.zul.Div;
import org.zkoss.zul.Textbox;


/**
 * The rich-text field of the cockpit's popups (a comment's text, say), in its plainest form: a multi-line text field
 * whose value is the text as the user wrote it. A configuration value "inline" of "true" lets the field stand in the
 * line of the popup's other fields instead of taking a block of its own.
 */
public class CockpitFCKEditor extends Div
{
	private static final long serialVersionUID = 1L;
	private static final int DEFAULT_ROWS = 6;

	private final Textbox textbox = new Textbox();

	public CockpitFCKEditor(final Map<String, String> configuration)
	{
		super();
		setSclass("cockpitFCKEditor");
		textbox.setMultiline(true);
		textbox.setRows(DEFAULT_ROWS);
		textbox.setWidth("100%");
		if (configuration != null && Boolean.parseBoolean(configuration.get("inline")))
		{
			setStyle("display:inline-block;width:100%;");
		}
		appendChild(textbox);
	}

	/**
	 * @return the text written in the field ("" if none)
	 */
	public String getValue()
	{
		return textbox.getValue();
	}

	/**
	 * Shows the text in the field (null: empty).
	 */
	public void setValue(final String value)
	{
		textbox.setValue(value == null ? "" : value);
	}

	/**
	 * @return the text field that the user writes in
	 */
	protected Textbox getTextbox()
	{
		return textbox;
	}
}
