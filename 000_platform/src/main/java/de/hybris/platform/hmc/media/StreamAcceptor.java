package de.hybris.platform.hmc.media;

import de.hybris.platform.hmc.webchips.Chip;

import java.io.DataInputStream;


/**
 * A chip that takes the file a user uploads through the console's upload dialog ({@link ModalMediaFileUploadChip}).
 */
public interface StreamAcceptor extends Chip
{
	/**
	 * Takes the data of the uploaded file, read while the upload is served.
	 *
	 * @param originalName
	 *           the name of the file on the user's machine
	 * @param mimeType
	 *           the MIME type the browser sent with it
	 */
	void setData(DataInputStream stream, String originalName, String mimeType);
}
