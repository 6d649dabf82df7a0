/*
 * Holds the state of a decorated editor that moves one media item to another folder. That state is
 * the folder the editor started with, the folder the user picked, and the media service its
 * listener uses. The listener writes both folders and then calls setUIState, which enables or
 * disables the view's control from that pair and the bulk-edit flag.
 */
package de.hybris.platform.platformbackoffice.editors.movemediatofoldereditor;

import com.calvitro.cockpitng.components.Editor;

import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorController;
import de.hybris.platform.servicelayer.media.MediaService;

import java.util.Objects;

public class MoveMediaToFolderController extends AbstractDecoratedEditorController<MediaModel, MoveMediaToFolderView>
{
	public static final String BULK_EDIT = "bulkEdit";

	private final MediaService mediaService;
	private MediaFolderModel initialValue;
	private MediaFolderModel newValue;

	public MoveMediaToFolderController(final MoveMediaToFolderView view, final MediaModel object,
	                                   final Editor ancestorEditor, final MediaService mediaService)
	{
		super(view, object, ancestorEditor);
		this.mediaService = mediaService;
	}

	@Override
	public void setUIState()
	{
		// The control starts disabled, so outside bulk edit nothing can be applied until a folder
		// is picked. With folder1 as the start, picking folder2 enables it and picking folder1
		// again disables it.
		boolean disabled = true;
		final boolean isBulkEdit = getAncestorEditor().getProperty().contains(BULK_EDIT);

		if (Objects.nonNull(getNewValue()))
		{
			disabled = (getNewValue().equals(getInitialValue()));
		}

		// Edge case Bulk Edit
		if (isBulkEdit && Objects.nonNull(getInitialValue()))
		{
			// In bulk edit any non-null start folder enables the control, even when nothing was
			// picked.
			disabled = false;
		}
		getView().setUIState(disabled);

		getAncestorEditor().getWidgetInstanceManager().getModel().setValue("valueChanged", Boolean.FALSE);
	}

	public MediaFolderModel getInitialValue()
	{
		return initialValue;
	}

	public void setInitialValue(final MediaFolderModel initialValue)
	{
		this.initialValue = initialValue;
	}

	public MediaFolderModel getNewValue()
	{
		return newValue;
	}

	public void setNewValue(final MediaFolderModel newValue)
	{
		this.newValue = newValue;
	}

	public MediaService getMediaService()
	{
		return mediaService;
	}
}
