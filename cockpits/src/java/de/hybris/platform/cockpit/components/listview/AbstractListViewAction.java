package de.hybris.platform.cockpit.components.listview;

import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menupopup;


/**
 * The base of the actions that a list or grid view shows for its items: besides its image, an action has a tool tip,
 * what a click on it does, and the popups it opens; each answers for the item of the context, null where the action
 * has none.
 */
public abstract class AbstractListViewAction implements ListViewAction
{
	/**
	 * @return what a click on the action does for the item of the context, null for nothing
	 */
	public abstract EventListener getEventListener(Context context);

	/**
	 * @return the popup that a click on the action opens, null for none
	 */
	public abstract Menupopup getPopup(Context context);

	/**
	 * @return the context menu of the action, null for none
	 */
	public abstract Menupopup getContextPopup(Context context);

	/**
	 * @return the tool tip of the action for the item of the context
	 */
	public abstract String getTooltip(Context context);

	/**
	 * Puts what the action needs into the context of an item before it is shown.
	 */
	protected abstract void doCreateContext(Context context);
}
