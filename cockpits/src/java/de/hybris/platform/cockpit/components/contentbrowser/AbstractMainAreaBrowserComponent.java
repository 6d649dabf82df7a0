package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;

import java.util.Set;

import org.zkoss.zul.Div;


/**
 * The main area of a content browser: a subclass makes the component that draws the model
 * ({@link #createMainArea()}) and names the view of its items, if it has one ({@link #getCurrentItemView()}), which
 * then shows the active, selected and changed items. It is cleaned up ({@link #cleanup()}) when it leaves the page.
 */
public abstract class AbstractMainAreaBrowserComponent extends AbstractBrowserComponent
{
	/** the component of the main area that the subclass fills */
	protected Div mainArea;

	public AbstractMainAreaBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		UITools.maximize(this);
	}

	/**
	 * Draws the main area anew from {@link #createMainArea()}.
	 *
	 * @return whether there was a main area to draw
	 */
	@Override
	public boolean initialize()
	{
		UITools.detachChildren(this);
		final Div created = createMainArea();
		if (created == null)
		{
			return false;
		}
		appendChild(created);
		return true;
	}

	/**
	 * @return the component that draws the model, null for none
	 */
	protected abstract Div createMainArea();

	/**
	 * Draws the main area anew; a main area that can update its parts overrides it.
	 */
	@Override
	public boolean update()
	{
		return initialize();
	}

	/**
	 * Lets go of what the main area holds (listeners, models) when it leaves the page; one that holds none leaves it.
	 */
	protected void cleanup()
	{
		// nothing held
	}

	/**
	 * @return the view of the browser's items, null (the default) if the main area shows none or draws them anew
	 */
	protected UIItemView getCurrentItemView()
	{
		return null;
	}

	/**
	 * Cleans the main area up and takes it off the page.
	 */
	@Override
	public void detach()
	{
		cleanup();
		super.detach();
	}

	/**
	 * The main area takes the size of its content browser (its width and height are relative): nothing to fit.
	 */
	@Override
	public void resize()
	{
		// sized relative to the content browser
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		final UIItemView view = getCurrentItemView();
		if (view != null)
		{
			view.setActiveItem(activeItem);
		}
	}

	@Override
	public void updateActiveItems()
	{
		updateItemView();
	}

	@Override
	public void updateSelectedItems()
	{
		updateItemView();
	}

	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		final UIItemView view = getCurrentItemView();
		if (view != null)
		{
			view.updateItem(item, modifiedProperties);
		}
	}

	private void updateItemView()
	{
		final UIItemView view = getCurrentItemView();
		if (view != null)
		{
			view.updateItems();
		}
	}
}
