package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.util.UITools;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Toolbarbutton;


/**
 * The toolbar of a content browser whose browser offers view modes: on the left a button for each view mode (the one
 * shown marked; a click shows the browser in that mode), on the right what a subclass puts there
 * ({@link #createRightToolbarContent()}).
 */
public abstract class AbstractMultiViewToolbarBrowserComponent extends AbstractBrowserComponent
{
	private final Map<String, Toolbarbutton> viewModeButtons = new LinkedHashMap<String, Toolbarbutton>();

	/**
	 * @param model
	 *           the browser (an advanced browser model)
	 */
	public AbstractMultiViewToolbarBrowserComponent(final BrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super((AdvancedBrowserModel) model, contentBrowser);
		setSclass("browserToolbar");
	}

	/**
	 * Draws the toolbar ({@link #createToolbar()}) and marks the button of the current view mode.
	 */
	@Override
	public boolean initialize()
	{
		UITools.detachChildren(this);
		viewModeButtons.clear();
		appendChild(createToolbar());
		updateViewModeButtons();
		return true;
	}

	/**
	 * @return the toolbar's row: the left content, then the right content
	 */
	protected HtmlBasedComponent createToolbar()
	{
		final Hbox row = new Hbox();
		row.setSclass("browserToolbarRow");
		row.setWidth("100%");
		final HtmlBasedComponent left = createLeftToolbarContent();
		if (left != null)
		{
			row.appendChild(left);
		}
		final HtmlBasedComponent right = createRightToolbarContent();
		if (right != null)
		{
			row.appendChild(right);
		}
		return row;
	}

	/**
	 * @return the left of the toolbar: a box with a button for each view mode that the browser offers (a subclass adds
	 *         its own after them)
	 */
	protected HtmlBasedComponent createLeftToolbarContent()
	{
		final Hbox left = new Hbox();
		left.setSclass("viewModeButtons");
		final List<? extends MainAreaComponentFactory> modes = getModel().getAvailableViewModes();
		if (modes != null)
		{
			for (final MainAreaComponentFactory mode : modes)
			{
				final String viewModeId = mode.getViewModeID();
				final Toolbarbutton button = new Toolbarbutton(mode.getButtonLabel());
				if (mode.getButtonTooltip() != null)
				{
					button.setTooltiptext(mode.getButtonTooltip());
				}
				button.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						getModel().setViewMode(viewModeId);
					}
				});
				viewModeButtons.put(viewModeId, button);
				left.appendChild(button);
			}
		}
		return left;
	}

	/**
	 * @return the right of the toolbar, null for nothing
	 */
	protected abstract HtmlBasedComponent createRightToolbarContent();

	/**
	 * Marks the button of the view mode that the browser is shown in (its active image), the others with their inactive
	 * one.
	 */
	protected void updateViewModeButtons()
	{
		final String current = getModel().getViewMode();
		final List<? extends MainAreaComponentFactory> modes = getModel().getAvailableViewModes();
		if (modes == null)
		{
			return;
		}
		for (final MainAreaComponentFactory mode : modes)
		{
			final Toolbarbutton button = viewModeButtons.get(mode.getViewModeID());
			if (button != null)
			{
				final boolean active = mode.getViewModeID().equals(current);
				button.setImage(active ? mode.getActiveButtonImage() : mode.getInactiveButtonImage());
				button.setSclass(active ? "viewModeButton viewModeButtonActive" : "viewModeButton");
			}
		}
	}

	/**
	 * Marks the button of the browser's current view mode anew.
	 */
	@Override
	public boolean update()
	{
		updateViewModeButtons();
		return true;
	}
}
