package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A text of a toolbar: its label is a text key (with the arguments of its placeholders) or, if not localized, the text
 * itself.
 */
public class TextLabelToolbarActionChip extends AbstractToolbarActionChip
{
	private boolean localized = true;
	private Object[] arguments;

	public TextLabelToolbarActionChip(final DisplayState displayState, final AbstractToolbarChip parent, final String label)
	{
		super(displayState, parent, label, null);
	}

	public void setLocalized(final boolean localized)
	{
		this.localized = localized;
	}

	public boolean isLocalized()
	{
		return localized;
	}

	/**
	 * Sets the label's text key and the arguments of its placeholders.
	 */
	public void setLabel(final String label, final Object[] arguments)
	{
		setLabel(label);
		this.arguments = arguments;
	}

	/**
	 * @return the text shown: the label's text in the display state's locale if it is localized, else the label
	 */
	public String getText()
	{
		if (!localized || getLabel() == null)
		{
			return getLabel();
		}
		return arguments == null ? getDisplayState().getLocalizedString(getLabel())
				: getDisplayState().getLocalizedString(getLabel(), arguments);
	}

	@Override
	public String getJSPURI()
	{
		return "/WEB-INF/jsp/textLabelToolbarActionChip.jsp";
	}
}
