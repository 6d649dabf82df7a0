package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;

import java.util.List;

import org.zkoss.zul.Div;


/**
 * The content browser of a section browser: a toolbar, if a subclass makes one, above the main area of the browser's
 * current view mode (the main area that the mode's factory makes; the sections one below the other if the browser
 * offers no such mode). It draws the main area of any browser that offers view modes.
 */
public class DefaultSectionSearchContentBrowser extends DefaultAdvancedContentBrowser
{
	/** the toolbar drawn last, null if there is none */
	protected AbstractBrowserComponent toolbarComponent;

	/**
	 * Draws the toolbar, then the main area below it (a main area may read the toolbar's settings when it is made and
	 * drawn).
	 */
	@Override
	protected void createContent(final Div content)
	{
		cleanup();
		toolbarComponent = createToolbarComponent();
		if (toolbarComponent != null)
		{
			content.appendChild(toolbarComponent);
			toolbarComponent.initialize();
		}
		appendMainArea(content);
	}

	/**
	 * @return the main area that the factory of the model's current view mode makes for it; else the default section
	 *         main area of a section browser (null for another model)
	 */
	@Override
	protected AbstractBrowserComponent createMainAreaComponent()
	{
		final AdvancedBrowserModel model = getModel();
		if (model == null)
		{
			return null;
		}
		final String viewMode = model.getViewMode();
		final List<? extends MainAreaComponentFactory> modes = model.getAvailableViewModes();
		if (modes != null && viewMode != null)
		{
			for (final MainAreaComponentFactory mode : modes)
			{
				if (viewMode.equals(mode.getViewModeID()))
				{
					final AbstractMainAreaBrowserComponent mainArea = mode.createInstance(model, this);
					if (mainArea != null)
					{
						return mainArea;
					}
				}
			}
		}
		return model instanceof SectionBrowserModel
				? new DefaultSectionMainAreaBrowserComponent((SectionBrowserModel) model, this)
				: null;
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
	@Override
	public AbstractBrowserComponent getToolbarComponent()
	{
		return toolbarComponent;
	}

	/**
	 * Draws the toolbar anew (if there is one).
	 */
	public void updateToolbar()
	{
		if (toolbarComponent != null)
		{
			toolbarComponent.update();
		}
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
