/*
 * ZK list model that can be cleared and refilled by a search term.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation;

import org.zkoss.zul.ListModel;

public interface ListNavigationModel extends ListModel
{
	void invalidate();

	void performSearch(final String searchTerm);
}
