/*
 * Applies the folder chosen in the move-media editor and keeps the controller's folders in step
 * with the user's picks. onEvent routes clicks to onClick and value changes to onValueChanged,
 * which stores the picked folder. onClick moves either the single wrapped media or every item of
 * the bulk edit form, then copies the picked folder into the start folder and refreshes the
 * controller. The model prefix in the editor context chooses between the two paths. The
 * notification and model services are fetched from Spring on first use and cached.
 */
package de.hybris.platform.platformbackoffice.editors.movemediatofoldereditor;

import com.calvitro.backoffice.bulkedit.BulkEditForm;
import com.calvitro.backoffice.widgets.notificationarea.NotificationService;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorListener;
import de.hybris.platform.servicelayer.media.MediaIOException;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.zk.ui.event.Event;

public class MoveMediaToFolderListener extends AbstractDecoratedEditorListener<MoveMediaToFolderController>
{

	private static final Logger LOG = LoggerFactory.getLogger(MoveMediaToFolderListener.class);

	public static final String EVENT_TYPE_OBJECT_UPDATE = "UpdateObject";

	private static final String BULK_EDIT_WIZARD = "bulkEditForm.templateObject";
	public static final String BULK_EDIT_FORM = "bulkEditForm";
	public static final String NOTIFICATION_SOURCE = "mediaBulkEdit";
	public static final String EDITOR_MODEL_PREFIX = "editorModelPrefix";
	private NotificationService notificationService;
	private ModelService modelService;
	private EditorContext editorContext;

	/**
	 * @deprecated since 2211.38, use
	 *             {@link #MoveMediaToFolderListener(MoveMediaToFolderController, EditorContext)} instead
	 */
	@Deprecated(since = "2211.38", forRemoval = true)
	public MoveMediaToFolderListener(final MoveMediaToFolderController controller)
	{
		// The editor's property is the editor model prefix followed by the qualifier, so the prefix
		// that onClick reads is taken from it.
		this.controller = controller;
		// For a property "bulkEditForm.templateObject.folder" the stored prefix is
		// "bulkEditForm.templateObject", which sends onClick down the bulk path.
		this.editorContext = new EditorContext<>(controller.getInitialValue(), true, Collections.singletonMap(
				EDITOR_MODEL_PREFIX, StringUtils.substringBeforeLast(controller.getAncestorEditor().getProperty(), ".")));
	}

	public MoveMediaToFolderListener(final MoveMediaToFolderController controller, final EditorContext editorContext)
	{
		this.controller = controller;
		this.editorContext = editorContext;
	}

	@Override
	public void onEvent(final Event event)
	{
		if ("onClick".equals(event.getName()))
		{
			onClick();
		}
		else if ("onValueChanged".equals(event.getName()))
		{
			onValueChanged(event);
		}
	}

	protected void onClick()
	{
		// Only that exact prefix counts as bulk edit. A null or any other prefix takes the
		// single-media path.
		final boolean bulkEditWizard = BULK_EDIT_WIZARD.equals(editorContext.getParameter(EDITOR_MODEL_PREFIX));
		try
		{
			final MediaService mediaService = controller.getMediaService();

			if (bulkEditWizard)
			{

				moveMediaForBulkEditMode(mediaService);

			}
			else
			{
				// Move media to folder
				final MediaModel mediaModel = controller.getWrappedModel();
				// The wrapped media's folder is set to the controller's start folder before the
				// move below.
				mediaModel.setFolder(controller.getInitialValue());
				moveMediaForSingleMode(mediaModel, mediaService);
			}
		}
		catch (final MediaIOException | IllegalArgumentException e)
		{
			// Only these two exception types are caught. The user gets one failure notice, and the
			// UI is still updated afterwards.
			if (LOG.isDebugEnabled())
			{
				LOG.debug(e.getMessage(), e);
			}
			getNotificationService().notifyUser(getClass().getPackage().getName(), EVENT_TYPE_OBJECT_UPDATE,
					NotificationEvent.Level.FAILURE);
		}
		// Runs after a success or a caught failure alike, so the start folder becomes the picked
		// folder either way.
		updateUserInterface(bulkEditWizard);
	}

	private void moveMediaForBulkEditMode(final MediaService mediaService)
	{
		final WidgetInstanceManager wim = controller.getAncestorEditor().getWidgetInstanceManager();
		// Without a widget instance manager a new form is used instead of the one in the widget
		// model.
		final BulkEditForm bulkEditForm = Objects.nonNull(wim)
				? wim.getModel().getValue(BULK_EDIT_FORM, BulkEditForm.class)
				: new BulkEditForm();

		final Collection<Object> mediasToEdit = bulkEditForm.getItemsToEdit();
		Integer successCount = 0;
		Integer failCount = 0;

		// A null or empty item list skips the loop, so no notification is sent.
		if (Objects.nonNull(mediasToEdit) && !mediasToEdit.isEmpty())
		{
			for (final Object media : mediasToEdit)
			{
				// Items are cast to MediaModel. Ones with stored data are moved through the media
				// service. Ones without data only get their folder reference changed and saved.
				if (mediaService.hasData((MediaModel) media))
				{
					// The picked folder wins, and the start folder is the fallback when nothing
					// was picked.
					final MediaFolderModel targetFolder = Objects.nonNull(controller.getNewValue()) ? controller.getNewValue()
							: controller.getInitialValue();
					mediaService.moveMediaToFolder((MediaModel) media, targetFolder);
				}
				else
				{
					((MediaModel) media).setFolder(Objects.nonNull(controller.getNewValue()) ? controller.getNewValue()
							: controller.getInitialValue());
					getModelService().save(media);
				}
				// An exception from a move or save leaves the loop before any notification. Items
				// handled earlier stay changed, and onClick reports a single failure.
				successCount++;
			}
			failCount = mediasToEdit.size() - successCount;
			if (successCount > 0)
			{
				getNotificationService().notifyUser(NOTIFICATION_SOURCE, EVENT_TYPE_OBJECT_UPDATE, NotificationEvent.Level.SUCCESS,
						successCount);
			}
			if (failCount > 0)
			{
				getNotificationService().notifyUser(NOTIFICATION_SOURCE, EVENT_TYPE_OBJECT_UPDATE, NotificationEvent.Level.FAILURE,
						failCount);
			}

		}
	}

	private void moveMediaForSingleMode(final MediaModel mediaModel, final MediaService mediaService)
	{

		if (mediaService.hasData(mediaModel))
		{
			// Unlike bulk mode there is no fallback here: the media goes to the picked folder as
			// it stands.
			mediaService.moveMediaToFolder(mediaModel, controller.getNewValue());
			getNotificationService().notifyUser(getClass().getPackage().getName(), EVENT_TYPE_OBJECT_UPDATE,
					NotificationEvent.Level.SUCCESS);
		}
		else
		{
			// Media without data are not moved, and the user gets a warning instead.
			getNotificationService().notifyUser(getClass().getPackage().getName(), EVENT_TYPE_OBJECT_UPDATE,
					NotificationEvent.Level.WARNING);
		}
	}

	private void updateUserInterface(final boolean bulkEditWizard)
	{
		// Copying the picked folder into the start folder makes setUIState see them as equal.
		// Outside bulk edit this disables the control until another folder is picked.
		controller.setInitialValue(controller.getNewValue());
		controller.setUIState();
		if (!bulkEditWizard)
		{
			// Only single mode reloads. Bulk mode just refreshes the controller state.
			reload();
		}
	}

	protected void onValueChanged(final Event event)
	{
		// The event data is cast to a folder. A null value clears the pick, which disables the
		// control outside bulk edit.
		controller.setNewValue((MediaFolderModel) event.getData());
		controller.setUIState();
	}

	protected NotificationService getNotificationService()
	{
		if (notificationService == null)
		{
			// Looked up once and kept in the field. The tests replace this getter on a spy.
			notificationService = (NotificationService) BackofficeSpringUtil.getBean("notificationService");
		}
		return notificationService;
	}

	protected ModelService getModelService()
	{
		if (Objects.isNull(modelService))
		{
			modelService = (ModelService) BackofficeSpringUtil.getBean("modelService");
		}
		return modelService;
	}
}
