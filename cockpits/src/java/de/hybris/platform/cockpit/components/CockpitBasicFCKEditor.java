package de.hybris.platform.cockpit.components;

import java.util.Map;


/**
 * The rich-text field with the basic tool set, as the comment popups use it: a short field of a few lines.
 */
public class CockpitBasicFCKEditor extends CockpitFCKEditor
{
	private static final long serialVersionUID = 1L;
	private static final int BASIC_ROWS = 4;

	public CockpitBasicFCKEditor(final Map<String, String> configuration)
	{
		super(configuration);
		getTextbox().setRows(BASIC_ROWS);
	}
}
