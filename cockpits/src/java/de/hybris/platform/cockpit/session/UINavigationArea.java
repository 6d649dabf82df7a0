package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;


/**
 * The navigation area of a perspective: the sections beside its browsers that the user navigates by.
 */
public interface UINavigationArea
{
	UICockpitPerspective getPerspective();

	/**
	 * Has the area drawn anew, so that it shows items created or changed since.
	 */
	void update();

	/**
	 * @return the collection that the user selected in the area, null if none is
	 */
	UICollectionQuery getSelectedCollection();
}
