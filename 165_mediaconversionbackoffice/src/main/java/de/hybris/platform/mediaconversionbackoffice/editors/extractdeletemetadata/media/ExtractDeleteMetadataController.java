/*
 * Enables the metadata editor's buttons by whether the wrapped media has metadata. It holds the
 * metadata service given by the editor, so that the event listener can reach it through the
 * controller.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.media;

import com.calvitro.cockpitng.components.Editor;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.mediaconversion.MediaMetaDataService;
import de.hybris.platform.platformbackoffice.editors.AbstractDecoratedEditorController;


/**
 * The controller of a media's metadata editor: extraction is offered while the media has no metadata, deletion while it
 * has some.
 */
public class ExtractDeleteMetadataController extends AbstractDecoratedEditorController<MediaModel, ExtractDeleteMetadataView>
{
	/**
	 * The field is protected, so subclasses can read it directly as well as through the getter.
	 */
	protected final MediaMetaDataService mediaMetaDataService;

	public ExtractDeleteMetadataController(final ExtractDeleteMetadataView view, final MediaModel wrappedModel,
			final Editor ancestorEditor, final MediaMetaDataService mediaMetaDataService)
	{
		super(view, wrappedModel, ancestorEditor);
		this.mediaMetaDataService = mediaMetaDataService;
	}

	@Override
	public void setUIState()
	{
		// A null metadata collection counts as empty, like one with no entries.
		final boolean empty = getWrappedModel().getMetaData() == null || getWrappedModel().getMetaData().isEmpty();
		// The view takes (deleteDisabled, extractDisabled): with no metadata, delete is disabled
		// and extract enabled; with metadata, it is the other way round.
		view.setUIState(empty, !empty);
	}

	public MediaMetaDataService getMediaMetaDataService()
	{
		return mediaMetaDataService;
	}
}
