package de.hybris.platform.cockpit.components.listview.impl;

import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import org.zkoss.util.resource.Labels;


/**
 * The base of the list-view actions that delete the comment (or reply) of their item: no popups; a subclass decides
 * when the item may be deleted and deletes it, then tells the list's browser with {@link #sendUpdateEvent}.
 */
public abstract class DeleteCommentAction extends AbstractListViewAction
{
	@Override
	public String getTooltip(final ListViewAction.Context context)
	{
		return Labels.getLabel("listview.action.deleteComment");
	}

	/**
	 * Tells the browser that shows the deleted item (if any) that its items changed, so that it draws them anew.
	 */
	protected void sendUpdateEvent(final TypedObject item, final ListViewAction.Context context)
	{
		if (context.getBrowserModel() != null)
		{
			context.getBrowserModel().updateItems();
		}
	}
}
