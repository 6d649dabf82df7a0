package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zul.Div;


/**
 * The component that draws a browser model in its browser area: a caption with the browser's label above the content
 * that a subclass draws. It listens to its model and draws itself anew when the model's items or view mode change.
 */
public abstract class AbstractContentBrowser extends Div
{
	private AdvancedBrowserModel model;
	/** the caption drawn last, null before the browser was drawn */
	protected AbstractBrowserComponent captionComponent;
	/** the context area drawn last (below the content), null if the browser has none */
	protected AbstractBrowserComponent contextAreaComponent;
	private final BrowserModelListener modelListener = new BrowserModelListener()
	{
		@Override
		public void itemsChanged(final BrowserModel browserModel)
		{
			if (!UITools.isFromOtherDesktop(AbstractContentBrowser.this))
			{
				update();
			}
		}

		@Override
		public void viewModeChanged(final AdvancedBrowserModel browserModel)
		{
			if (!UITools.isFromOtherDesktop(AbstractContentBrowser.this))
			{
				updateViewMode();
			}
		}
	};

	public AbstractContentBrowser()
	{
		setSclass("contentBrowser");
	}

	/**
	 * Shows the model: the browser stops listening to the model it showed before and draws the new one.
	 */
	public void setModel(final AdvancedBrowserModel model)
	{
		if (this.model != null)
		{
			this.model.removeBrowserModelListener(modelListener);
		}
		this.model = model;
		if (model != null)
		{
			model.addBrowserModelListener(modelListener);
		}
		initialize();
	}

	/**
	 * Draws the browser for the first time, when it gets its model (a subclass prepares what it draws, then calls this).
	 *
	 * @return whether the browser was drawn
	 */
	protected boolean initialize()
	{
		update();
		return true;
	}

	public AdvancedBrowserModel getModel()
	{
		return model;
	}

	/**
	 * Draws the browser anew from its model's items.
	 *
	 * @return whether there was a model to draw
	 */
	public boolean update()
	{
		UITools.detachChildren(this);
		captionComponent = null;
		contextAreaComponent = null;
		if (model != null)
		{
			captionComponent = createCaptionComponent();
			if (captionComponent != null)
			{
				appendChild(captionComponent);
				captionComponent.initialize();
			}
			final Div content = new Div();
			content.setSclass("contentBrowserContent");
			appendChild(content);
			createContent(content);
			final AbstractBrowserComponent contextArea = createContextAreaComponent();
			if (contextArea != null)
			{
				contextAreaComponent = contextArea;
				appendChild(contextArea);
			}
		}
		return model != null;
	}

	/**
	 * @return the main area drawn last; null here: this browser draws its content without one (a subclass may)
	 */
	public AbstractBrowserComponent getMainAreaComponent()
	{
		return null;
	}

	/**
	 * @return a new caption of the browser (its label here), null for none
	 */
	protected AbstractBrowserComponent createCaptionComponent()
	{
		return new CaptionBrowserComponent(model, this);
	}

	/**
	 * @return the caption drawn last, null if there is none
	 */
	public AbstractBrowserComponent getCaptionComponent()
	{
		return captionComponent;
	}

	/**
	 * @return a new context area drawn below the content, ready drawn (none here), null for none
	 */
	protected AbstractBrowserComponent createContextAreaComponent()
	{
		return null;
	}

	/**
	 * @return the browser's toolbar, null if it has none (a sub class with a toolbar answers it)
	 */
	public AbstractBrowserComponent getToolbarComponent()
	{
		return null;
	}

	/**
	 * Fits the browser's parts (caption, toolbar, main area, context area) to its size.
	 */
	public void resize()
	{
		for (final AbstractBrowserComponent part : new AbstractBrowserComponent[]
		{ captionComponent, getToolbarComponent(), getMainAreaComponent(), contextAreaComponent })
		{
			if (part != null)
			{
				part.resize();
			}
		}
	}

	/**
	 * @return the browser's context area (below its content), null if it has none
	 */
	public AbstractBrowserComponent getContextAreaComponent()
	{
		return contextAreaComponent;
	}

	/**
	 * Draws the context area anew (if the browser has one).
	 */
	public void updateContextArea()
	{
		if (contextAreaComponent != null)
		{
			contextAreaComponent.update();
		}
	}

	/**
	 * Draws the content anew in the model's current view mode.
	 */
	public void updateViewMode()
	{
		update();
	}

	/**
	 * Draws the model's items into the given content component.
	 */
	protected abstract void createContent(Div content);
}
