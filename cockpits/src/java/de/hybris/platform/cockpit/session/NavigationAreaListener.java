package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.collection.ObjectCollection;


/**
 * Told of what the user does in a perspective's navigation area (see
 * {@link de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea#addNavigationAreaListener}).
 */
public interface NavigationAreaListener
{
	/**
	 * The user selected a collection of the navigation area.
	 */
	void collectionSelected();

	/**
	 * A collection was added to the navigation area.
	 */
	void collectionAdded(ObjectCollection collection);

	/**
	 * Items were added to a collection of the navigation area, or removed from it.
	 */
	void collectionChanged(ObjectCollection collection);
}
