package de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.media;

import org.zkoss.zul.Button;
import org.zkoss.zul.Hlayout;


/**
 * The buttons of the metadata editor: extract a media's metadata from its data, delete its metadata.
 */
public class ExtractDeleteMetadataView extends Hlayout
{
	private static final long serialVersionUID = 1L;

	private final Button extractButton = new Button("Extract metadata");
	private final Button deleteButton = new Button("Delete metadata");

	public ExtractDeleteMetadataView()
	{
		appendChild(extractButton);
		appendChild(deleteButton);
	}

	/**
	 * Disables the delete button where there is no metadata to delete, the extract button where there is metadata.
	 */
	public void setUIState(final boolean deleteDisabled, final boolean extractDisabled)
	{
		deleteButton.setDisabled(deleteDisabled);
		extractButton.setDisabled(extractDisabled);
	}

	public Button getExtractButton()
	{
		return extractButton;
	}

	public Button getDeleteButton()
	{
		return deleteButton;
	}
}
