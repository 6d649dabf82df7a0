package de.hybris.platform.mediaconversionbackoffice.editors.converdeletemedias;

import org.zkoss.zul.Button;
import org.zkoss.zul.Hlayout;


/**
 * The buttons of a media container's conversion editor: convert its master into the container's formats, delete the
 * converted medias.
 */
public class ConvertDeleteMediasView extends Hlayout
{
	private static final long serialVersionUID = 1L;

	private final Button convertButton = new Button("Convert medias");
	private final Button deleteButton = new Button("Delete converted medias");

	public ConvertDeleteMediasView()
	{
		appendChild(convertButton);
		appendChild(deleteButton);
	}

	public void setUIState(final boolean convertDisabled, final boolean deleteDisabled)
	{
		convertButton.setDisabled(convertDisabled);
		deleteButton.setDisabled(deleteDisabled);
	}

	public Button getConvertButton()
	{
		return convertButton;
	}

	public Button getDeleteButton()
	{
		return deleteButton;
	}
}
