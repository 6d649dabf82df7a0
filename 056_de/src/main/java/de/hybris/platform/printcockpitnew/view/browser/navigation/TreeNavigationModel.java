/*
 * ZK tree model that drops cached content and reports which TypedObject nodes are expanded.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Set;

import org.zkoss.zul.TreeModel;

public interface TreeNavigationModel extends TreeModel
{
	void invalidate();

	Set<TypedObject> getExpandedElements();
}
