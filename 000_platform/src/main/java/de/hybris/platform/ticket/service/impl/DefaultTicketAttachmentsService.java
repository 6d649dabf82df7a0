/*
 * Turns uploaded bytes into a stored media item owned by the uploader. It checks the user and the
 * data, creates a catalog-unaware media with a random code, saves it, and then passes the bytes to
 * the media service.
 */
package de.hybris.platform.ticket.service.impl;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.ticket.service.TicketAttachmentsService;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Required;


/**
 * Stores an attachment as a new media owned by the user who uploads it, under a code of its own (a media of no catalog
 * version).
 */
public class DefaultTicketAttachmentsService implements TicketAttachmentsService
{
	private ModelService modelService;
	private MediaService mediaService;

	@Override
	public MediaModel createAttachment(final String realFileName, final String mimeType, final byte[] data, final UserModel user)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("user", user);
		ServicesUtil.validateParameterNotNullStandardMessage("data", data);
		final MediaModel media = modelService.create("CatalogUnawareMedia");
		// The random UUID suffix keeps codes distinct even when the same file is attached twice.
		media.setCode("ticketattachment-" + UUID.randomUUID());
		media.setRealFileName(realFileName);
		media.setMime(mimeType);
		media.setOwner(user);
		// Saved before its data is set, so the media service works on a stored item; the file name
		// and MIME type are not checked and may be null.
		modelService.save(media);
		mediaService.setDataForMedia(media, data);
		return media;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}
}
