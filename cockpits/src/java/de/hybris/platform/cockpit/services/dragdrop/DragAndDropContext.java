package de.hybris.platform.cockpit.services.dragdrop;

import de.hybris.platform.cockpit.session.BrowserModel;


/**
 * Where a drag and drop in a view happens: the browser whose view the rows are dragged in.
 */
public interface DragAndDropContext
{
	BrowserModel getBrowser();
}
