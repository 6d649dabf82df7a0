package de.hybris.platform.printcockpit.session;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Collection;


/**
 * A browser of the print cockpit that shows a publication or a part of it: the navigation area marks the elements that
 * it shows in the publication tree.
 */
public interface PublicationBrowser
{
	/**
	 * @return the chapters that the browser shows
	 */
	Collection<TypedObject> getSelectedChapters();

	/**
	 * @return the pages that the browser shows
	 */
	Collection<TypedObject> getSelectedPages();

	/**
	 * @return the publication that the browser shows, null if it shows chapters or pages only
	 */
	TypedObject getSelectedPublication();
}
