package de.hybris.platform.cmscockpit.components.listview.impl;

import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.servicelayer.services.CMSPageLockingService;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Popup;


/**
 * The base of the page actions of a CMS page list that create a page from the page of a row: a click on the action
 * opens the action's popup ({@link #getCMSPopup(Context)}, where the user names the new page) at the action's image and
 * focuses its input ({@link #focus()}).
 */
public abstract class CmsCreatePersonalizedPageAction extends AbstractListViewAction
{
	private CMSPageLockingService cmsPageLockingService;

	/**
	 * @return the popup in which the user creates a page from the page of the context, null where none may be created
	 */
	public abstract Popup getCMSPopup(Context context);

	/**
	 * Puts the focus into the input of the popup opened last.
	 */
	public abstract void focus();

	/**
	 * @return a listener that opens the action's popup for the page of the context at the clicked image
	 */
	@Override
	public EventListener getEventListener(final Context context)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				final Popup popup = getCMSPopup(context);
				if (popup != null)
				{
					final Component image = event.getTarget();
					image.getParent().appendChild(popup);
					popup.open(image);
					focus();
				}
			}
		};
	}

	/**
	 * @return whether the item is a page that another user locked for the current user
	 */
	protected boolean isPageLocked(final TypedObject item)
	{
		return item != null && item.getObject() instanceof AbstractPageModel
				&& getCmsPageLockingService().isPageLockedFor((AbstractPageModel) item.getObject(),
						UISessionUtils.getCurrentSession().getSystemService().getCurrentUser());
	}

	/**
	 * @return the page locking service (bean cmsPageLockingService)
	 */
	protected CMSPageLockingService getCmsPageLockingService()
	{
		if (cmsPageLockingService == null)
		{
			cmsPageLockingService = Registry.getApplicationContext().getBean("cmsPageLockingService", CMSPageLockingService.class);
		}
		return cmsPageLockingService;
	}
}
