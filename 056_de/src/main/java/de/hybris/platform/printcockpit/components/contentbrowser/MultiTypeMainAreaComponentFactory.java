/*
 * Supplies a list-view main area for any browser model. Its view mode ID, button images, label and
 * tooltip are all taken from constructor arguments.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaListviewBrowserComponent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;

/**
 * Default implementation that provides a list view for any selected object. The widget to realize the list view is
 * {@link MainAreaListviewBrowserComponent}.
 */
public class MultiTypeMainAreaComponentFactory implements MainAreaComponentFactory
{
	private String activeButtonImage = null;
	private String inactiveButtonImage = null;
	private String buttonLabel = null;
	private String buttonTooltip = null;
	private String viewModeID = null;

	/**
	 * Arguments arrive with the view mode ID first, unlike the field order; each is stored as
	 * given, null included, and returned unchanged by its getter.
	 */
	public MultiTypeMainAreaComponentFactory(final String viewModeID, final String activeButtonImage,
			final String inactiveButtonImage, final String buttonLabel, final String buttonTooltip)
	{
		this.activeButtonImage = activeButtonImage;
		this.inactiveButtonImage = inactiveButtonImage;
		this.buttonLabel = buttonLabel;
		this.buttonTooltip = buttonTooltip;
		this.viewModeID = viewModeID;
	}

	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		// Each call builds a fresh list view; none of the configured strings are passed to it.
		return new MainAreaListviewBrowserComponent(model, contentBrowser);
	}

	@Override
	public String getActiveButtonImage()
	{
		return activeButtonImage;
	}

	@Override
	public String getButtonLabel()
	{
		return buttonLabel;
	}

	@Override
	public String getButtonTooltip()
	{
		return buttonTooltip;
	}

	@Override
	public String getInactiveButtonImage()
	{
		return inactiveButtonImage;
	}

	@Override
	public String getViewModeID()
	{
		return viewModeID;
	}
}
