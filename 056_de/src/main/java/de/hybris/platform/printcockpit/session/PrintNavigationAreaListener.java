package de.hybris.platform.printcockpit.session;

import de.hybris.platform.cockpit.session.NavigationAreaListener;


/**
 * A listener of the print cockpit's navigation area: told when the user selects elements in its publication tree.
 */
public interface PrintNavigationAreaListener extends NavigationAreaListener
{
	/**
	 * @param doubleClicked
	 *           whether the user double-clicked the element
	 */
	void publicationItemSelectionChanged(boolean doubleClicked);
}
