package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;

import java.util.Collection;
import java.util.List;


/**
 * Told by a perspective's browser area of what happens to its browsers (see
 * {@link BaseUICockpitPerspective#getBrowserAreaListener()}).
 */
public interface BrowserAreaListener
{
	/**
	 * The selection of the browser changed.
	 */
	void selectionChanged(BrowserModel browserModel);

	/**
	 * The user activated (double-clicked) an item in a browser.
	 */
	void itemActivated(TypedObject activeItem);

	void browsersClosed(List<BrowserModel> browsers);

	void browserMinimized(BrowserModel browserModel);

	void browserOpened(BrowserModel browserModel);

	void browserAdded(BrowserModel browserModel);

	/**
	 * A browser of the area was replaced by another or shows other items.
	 */
	void browserChanged(BrowserModel browserModel);

	/**
	 * The browser came to the front of the area.
	 */
	void browserFocused(BrowserModel browserModel);

	/**
	 * The user saved the query of a (search) browser.
	 */
	void browserQuerySaved(BrowserModel browserModel);

	/**
	 * The area was split in two browsers, or the split was closed.
	 */
	void splitmodeChanged();

	/**
	 * Items were dropped on a browser.
	 */
	void itemsDropped(BrowserModel browserModel, Collection<TypedObject> items);
}
