package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;

import java.util.List;

import org.zkoss.zul.Div;


/**
 * The content browser of a section browser: a toolbar, if a subclass makes one, above the main area of the browser's
 * current view mode (the main area that the mode's factory makes; the sections one below the other if the browser
 * offers no such mode).
 */
public class DefaultSectionSearchContentBrowser extends DefaultAdvancedContentBrowser
{
	private AbstractBrowserComponent toolbarComponent;

	/**
	 * Draws the main area, then the toolbar above it.
	 */
	@Override
	protected void createContent(final Div content)
	{
		super.createContent(content);
		toolbarComponent = createToolbarComponent();
		if (toolbarComponent != null)
		{
			content.insertBefore(toolbarComponent, content.getFirstChild());
			toolbarComponent.initialize();
		}
	}

	/**
	 * @return the main area that the factory of the model's current view mode makes for it, the default section main
	 *         area if the model offers no such mode; null for a model that is no section browser
	 */
	@Override
	protected AbstractBrowserComponent createMainAreaComponent()
	{
		final AdvancedBrowserModel model = getModel();
		if (!(model instanceof SectionBrowserModel))
		{
			return null;
		}
		final SectionBrowserModel sectionBrowser = (SectionBrowserModel) model;
		final String viewMode = sectionBrowser.getViewMode();
		final List<? extends MainAreaComponentFactory> modes = sectionBrowser.getAvailableViewModes();
		if (modes != null && viewMode != null)
		{
			for (final MainAreaComponentFactory mode : modes)
			{
				if (viewMode.equals(mode.getViewModeID()))
				{
					final AbstractMainAreaBrowserComponent mainArea = mode.createInstance(sectionBrowser, this);
					if (mainArea != null)
					{
						return mainArea;
					}
				}
			}
		}
		return new DefaultSectionMainAreaBrowserComponent(sectionBrowser, this);
	}

	/**
	 * @return the toolbar drawn above the main area, null for none (here: none)
	 */
	protected AbstractBrowserComponent createToolbarComponent()
	{
		return null;
	}

	/**
	 * @return the toolbar drawn last, null if there is none
	 */
	public AbstractBrowserComponent getToolbarComponent()
	{
		return toolbarComponent;
	}

	/**
	 * Lets go of the main area and the toolbar drawn before.
	 */
	@Override
	protected void cleanup()
	{
		super.cleanup();
		if (toolbarComponent != null)
		{
			toolbarComponent.detach();
			toolbarComponent = null;
		}
	}
}
