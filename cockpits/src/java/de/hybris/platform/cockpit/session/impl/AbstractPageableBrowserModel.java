package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;


/**
 * A browser that shows its items a page at a time and, in its context area, the items of its context (those beside
 * its item), which may be shown or hidden.
 */
public abstract class AbstractPageableBrowserModel extends AbstractAdvancedBrowserModel
{
	public AbstractPageableBrowserModel(final ObjectTemplate rootType)
	{
		super(rootType);
	}

	/**
	 * @return how many items the browser (and its context area) shows at a time
	 */
	public abstract int getPageSize();

	/**
	 * @return the items of the browser's context
	 */
	public abstract List<TypedObject> getContextItems();

	/**
	 * @return whether the browser's context area is shown
	 */
	public abstract boolean isContextVisible();

	public abstract void setContextVisible(boolean contextVisible);
}
