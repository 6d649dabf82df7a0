package de.hybris.platform.cmscockpit.components.listview.impl;

import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;


/**
 * The base of the action of a CMS page list that removes the page of a row: it is shown for a row that holds a page; a
 * subclass removes the page on a click, where the current user's type permission allows it
 * ({@link #getPermissionCheckingService()}).
 */
public abstract class RemovePageBrowserAction extends AbstractListViewAction
{
	private static final String IMAGE_URI = "/cmscockpit/images/cnt_elem_remove_action.png";

	private PermissionCheckingService permissionCheckingService;

	@Override
	public String getImageURI(final Context context)
	{
		return context.getItem() != null && context.getItem().getObject() instanceof AbstractPageModel ? IMAGE_URI : null;
	}

	@Override
	public String getTooltip(final Context context)
	{
		return Labels.getLabel("cmscockpit.remove_page");
	}

	protected PermissionCheckingService getPermissionCheckingService()
	{
		return permissionCheckingService;
	}

	@Required
	public void setPermissionCheckingService(final PermissionCheckingService permissionCheckingService)
	{
		this.permissionCheckingService = permissionCheckingService;
	}
}
