/*
 * Handles clicks in the metadata editor for a single media. The delete button removes all metadata
 * of the wrapped model and the extract button extracts it. Each action is followed by a
 * button-state update and a reload, and other event targets do nothing.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.media;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorListener;

import org.zkoss.zk.ui.event.Event;

/**
 * Media extract delete metadata editor event listener
 *
 */
public class ExtractDeleteMetadataEventListener extends AbstractDecoratedEditorListener<ExtractDeleteMetadataController>
{

	public ExtractDeleteMetadataEventListener(final ExtractDeleteMetadataController extractDeleteMetadataController)
	{
		this.controller = extractDeleteMetadataController;
	}


	@Override
	public void onEvent(final Event event) throws Exception
	{

		if (event.getTarget().equals(controller.getView().getDeleteButton()))
		{
			// The wrapped model is cast to MediaModel, and the cast throws ClassCastException if
			// it has another type.
			controller.getMediaMetaDataService().deleteAllMetaData((MediaModel) controller.getWrappedModel());
			controller.setUIState();
			reload();
		}
		else if (event.getTarget().equals(controller.getView().getExtractButton()))
		{
			controller.getMediaMetaDataService().extractAllMetaData((MediaModel) controller.getWrappedModel());
			controller.setUIState();
			reload();
		}
	}


}
