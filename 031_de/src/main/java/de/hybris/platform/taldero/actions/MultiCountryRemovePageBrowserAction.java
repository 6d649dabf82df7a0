/*
 * Removes a CMS page from a cockpit list after a type permission check and a YES/NO confirmation.
 * On a click, if remove rights on the item's type are denied, a notification names the type code
 * and nothing is deleted. Otherwise showMessageBox asks for confirmation. On YES, for a page item,
 * it deletes the page through the injected ModelService and refreshes the focused browser where
 * required. It then clears and collapses the editor if it shows an object, and broadcasts a
 * REMOVED ItemChangedEvent.
 */
package de.hybris.platform.taldero.actions;

import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cmscockpit.components.listview.impl.RemovePageBrowserAction;
import de.hybris.platform.cmscockpit.session.impl.CmsCockpitPerspective;
import de.hybris.platform.cmscockpit.session.impl.CmsPageBrowserModel;
import de.hybris.platform.taldero.session.impl.MultiCountryCmsPageBrowserModel;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.components.notifier.NotifierZKComponent;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Messagebox;

public class MultiCountryRemovePageBrowserAction extends RemovePageBrowserAction 
{
	private static final String PROMPT_DELETE_DENIED = "prompt.delete.denied";
	private static final String PROMPT_CONF_REMOVE_PAGE = "prompt.confirm_remove_page";
	private static final String DIALOG_TITLE = "dialog.confirmRemove.title";
	private ModelService modelService;

	@Override
	public EventListener getEventListener(final Context context)
	{
		return new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws InterruptedException
			{
				final TypedObject object = context.getItem();
				// A click on an empty row does nothing.
				if (object == null) {
					return;
				}
				final UISession session = UISessionUtils.getCurrentSession();
				final String code = object.getType().getCode();
				// Denial is checked for the item's type code as a whole, not for the single
				// instance.
				final boolean permissionsDenied = getPermissionCheckingService().checkTypePermission(code, "remove").isDenied();

				if (permissionsDenied) {
					final NotifierZKComponent notifier = session.getCurrentPerspective().getNotifier();
					// Without a notifier in the current perspective, the denial passes silently.
					if (notifier != null) {
						notifier.setNotification(new Notification(Labels.getLabel(PROMPT_DELETE_DENIED,
								new Object[] { code })));
					}
					return;
				}
				showMessageBox(context, session);
			}

		};
	}

	protected void showMessageBox(final Context context, final UISession session) throws InterruptedException {
		final String message = Labels.getLabel(PROMPT_CONF_REMOVE_PAGE,
				new String[] { session.getLabelService().getObjectTextLabelForTypedObject(context.getItem()) });
		final String title = Labels.getLabel(DIALOG_TITLE);

		final TypedObject typedObject = context.getItem();

		// 48 = YES|NO buttons, 16 = YES pressed
		final int result = Messagebox.show(message, title, 48, "z-msgbox z-msgbox-question");
		// A NO answer, or an item that is not an AbstractPageModel, leaves everything untouched
		// and sends no event.
		if ((result == 16) && ((typedObject.getObject()) instanceof AbstractPageModel))
		{
			final AbstractPageModel pageModel = (AbstractPageModel) typedObject.getObject();
			getModelService().remove(pageModel);

			final BrowserModel browserModel = session.getCurrentPerspective().getBrowserArea().getFocusedBrowser();
			// Any browser that is not a page browser is refreshed after the deletion, while a
			// plain CmsPageBrowserModel is not refreshed here.
			if (!(browserModel instanceof CmsPageBrowserModel))
			{
				browserModel.updateItems();
			}
			else
			{
				if (browserModel instanceof MultiCountryCmsPageBrowserModel)
				{
					final String viewModel = ((MultiCountryCmsPageBrowserModel) browserModel).getViewMode();
					// A MultiCountryCmsPageBrowserModel is refreshed only in PERSONALIZE view
					// mode, compared case-insensitively, while it still wraps a current page
					// object.
					if (StringUtils.isNotEmpty(viewModel) && "PERSONALIZE".equalsIgnoreCase(viewModel) && 
									((MultiCountryCmsPageBrowserModel) browserModel).getCurrentPageObject().getObject() != null)
					{
						browserModel.updateItems();		
					}
				}

			}
			
			// The editor is cleared whenever it shows any object, not only the deleted page, and
			// the perspective must be a CmsCockpitPerspective for the collapse cast.
			final TypedObject currentEditorObject = session.getCurrentPerspective().getEditorArea().getCurrentObject();
			if (currentEditorObject != null)
			{
				session.getCurrentPerspective().getEditorArea().setCurrentObject(null);
				
				((CmsCockpitPerspective) session.getCurrentPerspective()).collapseEditorArea();
			}

			// The event carries the list model as its source and an empty property list, so other
			// views can drop the removed item.
			session.sendGlobalEvent(new ItemChangedEvent(context.getModel(), typedObject, Collections.emptyList(),
					ItemChangedEvent.ChangeType.REMOVED));
		}
	}

	protected ModelService getModelService() {
		return this.modelService;
	}

	@Required
	public void setModelService(final ModelService modelService) {
		this.modelService = modelService;
	}
}
