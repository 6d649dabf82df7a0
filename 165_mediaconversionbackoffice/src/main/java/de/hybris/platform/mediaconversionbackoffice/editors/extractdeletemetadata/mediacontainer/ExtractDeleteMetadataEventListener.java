/*
 * Handles clicks in the metadata editor of a media container and acts on the container's master
 * media. The delete button removes all of its metadata and the extract button extracts it. After
 * either action the controller updates the view flags and the editor reloads, while targets other
 * than the two buttons are ignored.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.mediacontainer;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.media.ExtractDeleteMetadataView;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorListener;

import org.zkoss.zk.ui.event.Event;

/**
 * Media remote container extract delete metadata editor event listener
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
			controller.getMediaMetaDataService().deleteAllMetaData(controller.getWrappedModel().getMaster());
			// setUIState rereads the master's metadata, so it must run after the service call to
			// reflect the new state.
			controller.setUIState();
			reload();
		}
		else if (event.getTarget().equals(controller.getView().getExtractButton()))
		{
			controller.getMediaMetaDataService().extractAllMetaData(controller.getWrappedModel().getMaster());
			controller.setUIState();
			reload();
		}
	}

}
