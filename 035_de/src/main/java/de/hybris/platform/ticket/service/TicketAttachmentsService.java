package de.hybris.platform.ticket.service;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.user.UserModel;

/**
 * Service for handling ticket attachments
 */
public interface TicketAttachmentsService
{
	/**
	 * Create a new attachment.
	 * 
	 * @param realFileName
	 *           the name of the file
	 * @param mimeType
	 *           the mime-type
	 * @param data
	 *           the data
	 * @param user
	 *           the representative responsible for the upload
	 * @return the new {@link MediaModel}.
	 */
	MediaModel createAttachment(String realFileName, String mimeType, byte[] data, UserModel user);
}
