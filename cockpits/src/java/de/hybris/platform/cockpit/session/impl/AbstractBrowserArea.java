package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionListener;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.Sessions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Toolbarbutton;


/**
 * The browsers of a perspective's browser area, in the order they were opened, and the one in front. A subclass opens
 * its first browsers in {@link #initialize(Map)}, once: {@link #initialized} tells whether that happened. Its component
 * ({@link #createViewComponent()}) is drawn anew whenever the browsers or the one in front change.
 */
public abstract class AbstractBrowserArea implements UIBrowserArea
{
	protected List<BrowserModel> browsers = new ArrayList<BrowserModel>();
	protected boolean initialized;
	private BrowserModel focusedBrowser;
	private boolean splittable = true;
	private Div view;
	private AbstractContentBrowser contentBrowser;
	private UICockpitPerspective perspective;

	/**
	 * Listens to the cockpit session (a subclass adds it there): when an item is removed, the open browsers that show it
	 * read their items anew.
	 */
	protected final UISessionListener mySessionListener = new UISessionListener()
	{
		@Override
		public void onCockpitEvent(final CockpitEvent event)
		{
			if (event instanceof ItemChangedEvent
					&& ItemChangedEvent.ChangeType.REMOVED.equals(((ItemChangedEvent) event).getChangeType()))
			{
				for (final BrowserModel browserModel : new ArrayList<BrowserModel>(browsers))
				{
					if (browserModel instanceof AdvancedBrowserModel
							&& ((AdvancedBrowserModel) browserModel).getItems().contains(((ItemChangedEvent) event).getItem()))
					{
						browserModel.updateItems();
					}
				}
			}
		}
	};

	/**
	 * Opens no browser: the browsers of this area are opened by its perspective's actions.
	 */
	@Override
	public void initialize(final Map<String, Object> params)
	{
		initialized = true;
	}

	@Override
	public List<BrowserModel> getBrowsers()
	{
		return Collections.unmodifiableList(browsers);
	}

	@Override
	public List<BrowserModel> getVisibleBrowsers()
	{
		return getBrowsers();
	}

	@Override
	public void show(final BrowserModel browserModel)
	{
		addVisibleBrowser(browserModel, true);
	}

	/**
	 * Opens the browser beside the others; it comes to the front only if no other browser is there.
	 */
	public void addVisibleBrowser(final BrowserModel browserModel)
	{
		addVisibleBrowser(browserModel, false);
	}

	/**
	 * Opens the browser beside the others; it comes to the front if asked or if no other browser is there.
	 */
	@Override
	public void addVisibleBrowser(final BrowserModel browserModel, final boolean focus)
	{
		if (browserModel == null)
		{
			throw new IllegalArgumentException("no browser to open");
		}
		if (!browsers.contains(browserModel))
		{
			browsers.add(browserModel);
			holdBrowser(browserModel);
		}
		if (focus || focusedBrowser == null)
		{
			focusedBrowser = browserModel;
		}
		updateView();
	}

	/**
	 * Opens the browser at the index among the open ones (one that is open moves there); it comes to the front only if
	 * no other browser is there.
	 *
	 * @return whether the browser was not open before
	 */
	@Override
	public boolean addVisibleBrowser(final int index, final BrowserModel browserModel)
	{
		if (browserModel == null)
		{
			throw new IllegalArgumentException("no browser to open");
		}
		final boolean added = !browsers.remove(browserModel);
		browsers.add(Math.max(0, Math.min(index, browsers.size())), browserModel);
		holdBrowser(browserModel);
		if (focusedBrowser == null)
		{
			focusedBrowser = browserModel;
		}
		updateView();
		return added;
	}

	/**
	 * @return the listener that the area adds to each browser it opens; null here: the area follows no browser
	 */
	public BrowserModelListener getBrowserListener()
	{
		return null;
	}

	/**
	 * @return whether the area can open a browser of its own ({@link #createNewDefaultBrowser()}); false here
	 */
	public boolean providesDefaultBrowser()
	{
		return false;
	}

	/**
	 * @return a new browser of the area's own kind, not opened yet
	 * @throws UnsupportedOperationException
	 *            if the area {@link #providesDefaultBrowser() provides} none
	 */
	public BrowserModel createNewDefaultBrowser()
	{
		throw new UnsupportedOperationException(getClass().getName() + " opens no browser of its own");
	}

	@Override
	public BrowserModel getFocusedBrowser()
	{
		return focusedBrowser;
	}

	/**
	 * Puts the browser in front; a browser that isn't open is opened first.
	 */
	@Override
	public void setFocusedBrowser(final BrowserModel browserModel)
	{
		if (browserModel != null && !browsers.contains(browserModel))
		{
			browsers.add(browserModel);
			holdBrowser(browserModel);
		}
		focusedBrowser = browserModel;
		updateView();
	}

	@Override
	public void close(final BrowserModel browserModel)
	{
		if (browsers.remove(browserModel))
		{
			if (browserModel == focusedBrowser)
			{
				focusedBrowser = browsers.isEmpty() ? null : browsers.get(browsers.size() - 1);
			}
			letGo(browserModel);
			updateView();
		}
	}

	@Override
	public void update()
	{
		for (final BrowserModel browserModel : new ArrayList<BrowserModel>(browsers))
		{
			browserModel.updateItems();
		}
		updateView();
	}

	/**
	 * @return a new component that shows the area (on the page of the current request): a tab for each open browser
	 *         (a click brings it to the front) above the content browser of the one in front; the component shown
	 *         before is no longer drawn
	 */
	public HtmlBasedComponent createViewComponent()
	{
		view = new Div();
		view.setSclass("browserArea");
		contentBrowser = null;
		updateView();
		return view;
	}

	/**
	 * Draws the area's component anew (if it was made on the page of the current request).
	 */
	protected void updateView()
	{
		if (view == null || (view.getDesktop() != null && UITools.isFromOtherDesktop(view)))
		{
			return;
		}
		if (contentBrowser != null)
		{
			contentBrowser.setModel(null);
			contentBrowser = null;
		}
		UITools.detachChildren(view);
		final Hbox tabs = new Hbox();
		tabs.setSclass("browserTabs");
		view.appendChild(tabs);
		for (final BrowserModel browserModel : browsers)
		{
			if (browserModel instanceof AdvancedBrowserModel)
			{
				final Toolbarbutton tab = new Toolbarbutton(((AdvancedBrowserModel) browserModel).getLabel());
				tab.setSclass(browserModel == focusedBrowser ? "browserTab browserTabFocused" : "browserTab");
				tab.addEventListener("onClick", new EventListener()
				{
					@Override
					public void onEvent(final Event event)
					{
						setFocusedBrowser(browserModel);
					}
				});
				tabs.appendChild(tab);
			}
		}
		if (focusedBrowser instanceof AdvancedBrowserModel)
		{
			contentBrowser = ((AdvancedBrowserModel) focusedBrowser).createViewComponent();
			view.appendChild(contentBrowser);
			contentBrowser.setModel((AdvancedBrowserModel) focusedBrowser);
		}
	}

	/**
	 * @return the content browser that draws the browser in this area now, null if the area doesn't show it (not in
	 *         front, or the area not drawn)
	 */
	public AbstractContentBrowser getCorrespondingContentBrowser(final BrowserModel browserModel)
	{
		return contentBrowser != null && browserModel != null && contentBrowser.getModel() == browserModel ? contentBrowser
				: null;
	}

	@Override
	public boolean isBrowserMinimized(final BrowserModel browserModel)
	{
		return browsers.contains(browserModel) && browserModel != focusedBrowser;
	}

	/**
	 * Tells a browser that is opened here that this area holds it.
	 */
	/**
	 * Puts the new browser in the place of the old one (in front if the old one was, or if none is) and closes the old
	 * one; an old browser that isn't open has the new one opened in front. The perspective's browser area listener is
	 * told that the browser changed, and that it came to the front if it did.
	 */
	@Override
	public void replaceBrowser(final BrowserModel oldBrowser, final BrowserModel newBrowser)
	{
		if (newBrowser == null)
		{
			throw new IllegalArgumentException("no browser to open");
		}
		final int index = browsers.indexOf(oldBrowser);
		if (index < 0)
		{
			addVisibleBrowser(newBrowser, true);
		}
		else if (oldBrowser != newBrowser)
		{
			browsers.remove(newBrowser);
			browsers.set(browsers.indexOf(oldBrowser), newBrowser);
			holdBrowser(newBrowser);
			letGo(oldBrowser);
			if (focusedBrowser == oldBrowser || focusedBrowser == null)
			{
				focusedBrowser = newBrowser;
			}
			updateView();
		}
		final BrowserAreaListener listener = getPerspectiveBrowserAreaListener();
		if (listener != null)
		{
			listener.browserChanged(newBrowser);
			if (focusedBrowser == newBrowser)
			{
				listener.browserFocused(newBrowser);
			}
		}
	}

	/**
	 * @return false: this area shows one browser at a time
	 */
	@Override
	public boolean isSplitModeActive()
	{
		return false;
	}

	@Override
	public void setSplittable(final boolean splittable)
	{
		this.splittable = splittable;
	}

	public boolean isSplittable()
	{
		return splittable;
	}

	/**
	 * @return the browser area listener of the session's current perspective if this is its browser area, else null
	 *         (also outside a ZK request)
	 */
	protected BrowserAreaListener getPerspectiveBrowserAreaListener()
	{
		if (Sessions.getCurrent() == null)
		{
			return null;
		}
		final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
		return perspective instanceof BaseUICockpitPerspective && perspective.getBrowserArea() == this ? ((BaseUICockpitPerspective) perspective)
				.getBrowserAreaListener() : null;
	}

	private void holdBrowser(final BrowserModel browserModel)
	{
		if (browserModel instanceof AdvancedBrowserModel)
		{
			((AdvancedBrowserModel) browserModel).setArea(this);
			((AdvancedBrowserModel) browserModel).addBrowserModelListener(getBrowserListener());
		}
	}

	@Override
	public UICockpitPerspective getPerspective()
	{
		return perspective;
	}

	/**
	 * Lets go of a browser that left the area: its listeners and area, and its place among the perspective's cockpit
	 * event acceptors (a browser that took one would otherwise still answer events for the items it showed).
	 */
	private void letGo(final BrowserModel browserModel)
	{
		if (browserModel instanceof AdvancedBrowserModel)
		{
			((AdvancedBrowserModel) browserModel).onClose();
			((AdvancedBrowserModel) browserModel).setArea(null);
		}
		if (browserModel instanceof CockpitEventAcceptor && perspective != null)
		{
			perspective.removeCockpitEventAcceptor((CockpitEventAcceptor) browserModel);
		}
	}

	/**
	 * @param perspective
	 *           the perspective that the area belongs to (set by the perspective that takes it)
	 */
	public void setPerspective(final UICockpitPerspective perspective)
	{
		this.perspective = perspective;
	}
}
