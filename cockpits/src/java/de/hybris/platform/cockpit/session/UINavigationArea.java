package de.hybris.platform.cockpit.session;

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
}
