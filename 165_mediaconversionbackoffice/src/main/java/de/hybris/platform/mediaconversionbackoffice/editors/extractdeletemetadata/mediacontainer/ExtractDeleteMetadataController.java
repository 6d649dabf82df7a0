/*
 * Controller for the metadata editor of a media container. It holds the metadata service that
 * listeners call. It also derives two view flags from the container's master media and passes them
 * to the view.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.mediacontainer;

import com.calvitro.cockpitng.components.Editor;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.mediaconversion.MediaMetaDataService;
import de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.media.ExtractDeleteMetadataView;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorController;

/**
 * Media remote container extract delete metadata editor controller
 *
 */
public class ExtractDeleteMetadataController
		extends AbstractDecoratedEditorController<MediaContainerModel, ExtractDeleteMetadataView>
{
	protected final MediaMetaDataService mediaMetaDataService;

	public ExtractDeleteMetadataController(final ExtractDeleteMetadataView view, final MediaContainerModel wrappedModel,
			final Editor ancestorEditor, final MediaMetaDataService mediaMetaDataService)
	{
		super(view, wrappedModel, ancestorEditor);
		this.mediaMetaDataService = mediaMetaDataService;
	}


	/**
	 * Sets UI state of extract/delete buttons.
	 */
	public void setUIState()
	{
		// With no master, both flags are true. With a master holding metadata, the first flag is
		// false and the second true. With empty metadata it is the reverse.
		view.setUIState(
				getWrappedModel().getMaster() == null || getWrappedModel().getMaster().getMetaData().isEmpty(),
				getWrappedModel().getMaster() == null || !getWrappedModel().getMaster().getMetaData().isEmpty());
	}


	public MediaMetaDataService getMediaMetaDataService()
	{
		return mediaMetaDataService;
	}

}
