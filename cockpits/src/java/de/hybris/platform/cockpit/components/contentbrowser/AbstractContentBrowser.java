package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The component that draws a browser model in its browser area: a caption with the browser's label above the content
 * that a subclass draws. It listens to its model and draws itself anew when the model's items or view mode change.
 */
public abstract class AbstractContentBrowser extends Div
{
	private AdvancedBrowserModel model;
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
		update();
	}

	public AdvancedBrowserModel getModel()
	{
		return model;
	}

	/**
	 * Draws the browser anew from its model's items.
	 */
	public void update()
	{
		UITools.detachChildren(this);
		if (model != null)
		{
			final Label caption = new Label(model.getLabel());
			caption.setSclass("contentBrowserCaption");
			appendChild(caption);
			final Div content = new Div();
			content.setSclass("contentBrowserContent");
			appendChild(content);
			createContent(content);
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
