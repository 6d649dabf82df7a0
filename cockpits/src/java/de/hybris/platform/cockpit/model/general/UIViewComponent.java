package de.hybris.platform.cockpit.model.general;

/**
 * A component of a cockpit screen that builds itself from its model and shows the model's changes.
 */
public interface UIViewComponent
{
	/**
	 * Builds the component's content from its model.
	 *
	 * @return whether it could be built
	 */
	boolean initialize();

	/**
	 * Shows the model's current state.
	 *
	 * @return whether it could be shown
	 */
	boolean update();
}
