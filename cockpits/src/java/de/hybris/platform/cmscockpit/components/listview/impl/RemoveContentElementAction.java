package de.hybris.platform.cmscockpit.components.listview.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.servicelayer.services.CMSPageLockingService;
import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.model.listview.impl.SectionTableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.session.BrowserSectionModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Messagebox;


/**
 * The action of a component listed in a section of the CMS page browser that takes the component out of the section's
 * content slot (the component itself stays), once the user confirms. It is shown for a component that the user may
 * change: not on a page locked for the user, in a catalog version the user may write.
 */
public class RemoveContentElementAction extends AbstractListViewAction
{
	private static final String IMAGE_URI = "/cmscockpit/images/cnt_elem_remove_action.png";

	private boolean enabled = true;
	private CMSPageLockingService cmsPageLockingService;

	@Override
	public String getImageURI(final Context context)
	{
		return isEnabled() && !isComponentLockedForUser(context.getItem()) && isWritableCatalog(context.getItem()) ? IMAGE_URI
				: null;
	}

	/**
	 * @return a listener that asks the user to confirm, then removes the item from the slot of the context's section
	 */
	@Override
	public EventListener getEventListener(final Context context)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws InterruptedException
			{
				Messagebox.show(Labels.getLabel("prompt.confirm_remove_content_element", new Object[]
				{ UISessionUtils.getCurrentSession().getLabelService().getObjectTextLabelForTypedObject(context.getItem()) }),
						Labels.getLabel("dialog.confirmRemove.title"), Messagebox.YES | Messagebox.NO, Messagebox.QUESTION,
						new EventListener()
						{
							@Override
							public void onEvent(final Event answer)
							{
								if (Messagebox.ON_YES.equals(answer.getName()))
								{
									removeFromSlot(context);
								}
							}
						});
			}
		};
	}

	/**
	 * Takes the context's item out of the content slot of the context's section and reads the section anew.
	 */
	protected void removeFromSlot(final Context context)
	{
		final BrowserSectionModel section = ((SectionTableModel) context.getModel()).getModel();
		final ContentSlotModel slot = (ContentSlotModel) ((TypedObject) section.getRootItem()).getObject();
		final List<AbstractCMSComponentModel> components = new ArrayList<AbstractCMSComponentModel>(slot.getCmsComponents());
		components.remove(context.getItem().getObject());
		slot.setCmsComponents(components);
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
		modelService.save(slot);
		section.update();
	}

	@Override
	public String getTooltip(final Context context)
	{
		return Labels.getLabel("cmscockpit.remove_content_element");
	}

	/**
	 * @return whether the action is shown at all (true unless switched off)
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return whether the item is a component in a slot of a page that is locked for the current user
	 */
	protected boolean isComponentLockedForUser(final TypedObject item)
	{
		if (item != null && item.getObject() instanceof AbstractCMSComponentModel)
		{
			for (final ContentSlotModel slot : ((AbstractCMSComponentModel) item.getObject()).getSlots())
			{
				if (getCmsPageLockingService().isContentSlotLockedForUser(slot, getSystemService().getCurrentUser()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return whether the current user may write the catalog version of the item (false for an item without one)
	 */
	protected boolean isWritableCatalog(final TypedObject item)
	{
		if (item == null || !(item.getObject() instanceof AbstractCMSComponentModel))
		{
			return false;
		}
		final CatalogVersionModel version = ((AbstractCMSComponentModel) item.getObject()).getCatalogVersion();
		return version != null && getUIAccessRightService().canWrite(getSystemService().getCurrentUser(), version);
	}

	protected SystemService getSystemService()
	{
		return UISessionUtils.getCurrentSession().getSystemService();
	}

	protected UIAccessRightService getUIAccessRightService()
	{
		return UISessionUtils.getCurrentSession().getUiAccessRightService();
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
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
