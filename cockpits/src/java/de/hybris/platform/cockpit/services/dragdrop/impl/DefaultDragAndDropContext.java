/*
 * Holds the browser whose view a drag and drop happens in; the browser is fixed at construction
 * and returned exactly as given.
 */
package de.hybris.platform.cockpit.services.dragdrop.impl;

import de.hybris.platform.cockpit.services.dragdrop.DragAndDropContext;
import de.hybris.platform.cockpit.session.BrowserModel;


/**
 * The drag and drop context of a browser's view.
 */
public class DefaultDragAndDropContext implements DragAndDropContext
{
	private final BrowserModel browser;

	public DefaultDragAndDropContext(final BrowserModel browser)
	{
		this.browser = browser;
	}

	@Override
	public BrowserModel getBrowser()
	{
		return browser;
	}
}
