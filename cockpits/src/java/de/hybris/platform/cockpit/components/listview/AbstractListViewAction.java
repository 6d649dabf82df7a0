package de.hybris.platform.cockpit.components.listview;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
	 * @return the popup that a click on the action opens, null for none (none unless a subclass gives one)
	 */
	public Menupopup getPopup(final Context context)
	{
		return null;
	}

	/**
	 * @return the context menu of the action, null for none (none unless a subclass gives one)
	 */
	public Menupopup getContextPopup(final Context context)
	{
		return null;
	}

	/**
	 * @return the tool tip of the action for the item of the context
	 */
	public abstract String getTooltip(Context context);

	/**
	 * Puts what the action needs into the context of an item before it is shown (nothing unless a subclass needs more
	 * than the context's item).
	 */
	protected void doCreateContext(final Context context)
	{
		// the context's item is all that an action needs unless a subclass says otherwise
	}

	/**
	 * @return the image of the action for the items selected in the context's browser, null where it has none
	 */
	public String getMultiSelectImageURI(final Context context)
	{
		return null;
	}

	/**
	 * @return what a click on the action does for the items selected in the context's browser, null for nothing
	 */
	public EventListener getMultiSelectEventListener(final Context context)
	{
		return null;
	}

	/**
	 * @return the popup that a click on the action opens for the items selected in the context's browser, null for none
	 */
	public Menupopup getMultiSelectPopup(final Context context)
	{
		return null;
	}

	/**
	 * @return the items selected in the context's browser, in the order of their indexes; empty without a browser
	 */
	protected List<TypedObject> getSelectedItems(final Context context)
	{
		final BrowserModel browserModel = context.getBrowserModel();
		if (browserModel == null)
		{
			return Collections.emptyList();
		}
		final List<TypedObject> selected = new ArrayList<TypedObject>();
		for (final Integer index : browserModel.getSelectedIndexes())
		{
			selected.add(browserModel.getItem(index.intValue()));
		}
		return selected;
	}
}
