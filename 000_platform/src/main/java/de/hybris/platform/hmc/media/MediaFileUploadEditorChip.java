package de.hybris.platform.hmc.media;

import de.hybris.platform.hmc.attribute.AbstractAttributeEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.List;
import java.util.Map;


/**
 * The field of a media reference that takes an uploaded file: it shows the media it holds and, while editable, a
 * button (<code>ID[upload]</code>) that opens the upload dialog; the file uploaded there reaches
 * {@link #setData(java.io.DataInputStream, String, String)}.
 */
public abstract class MediaFileUploadEditorChip extends AbstractAttributeEditorChip implements StreamAcceptor
{
	public static final String UPLOAD = "upload";

	protected MediaFileUploadEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * Opens the upload dialog when its button was pushed; the field takes no text.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		if (isEditable() && isButtonPushed(events, UPLOAD))
		{
			upload();
		}
	}

	/**
	 * Opens the dialog that uploads a file into this chip.
	 */
	protected void upload()
	{
		new ModalMediaFileUploadChip(getDisplayState(), this).show();
	}

	@Override
	public String getJSPURI()
	{
		return "/mediaFileUploadEditorChip.jsp";
	}
}
