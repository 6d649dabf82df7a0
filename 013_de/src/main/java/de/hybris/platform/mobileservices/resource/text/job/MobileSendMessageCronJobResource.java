/*
 * Serves GET, PUT and DELETE for one mobile send message cron job, which readResource finds
 * through the resource id as its code. Two locator methods hand out child resources for history
 * entries and links. Each child is obtained from resourceCtx, given the path key as its id and
 * this resource as parent, and receives passUniqueMember before JAX-RS dispatches into it. The
 * typed getter and setter wrap the inherited resource value.
 */
package de.hybris.platform.mobileservices.resource.text.job;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.job.MobileSendMessageCronJobDTO;
import de.hybris.platform.mobileservices.model.text.job.MobileSendMessageCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;


/**
 * The REST resource of one mobile send message cron job, addressed by its code below the collection
 * <code>/mobilesendmessagecronjobs</code>, with its history entries and links below it.
 */
public class MobileSendMessageCronJobResource extends AbstractYResource<MobileSendMessageCronJobModel>
{
	public MobileSendMessageCronJobResource()
	{
		super("MobileSendMessageCronJob");
	}

	@GET
	public Response getMobileSendMessageCronJob()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putMobileSendMessageCronJob(final MobileSendMessageCronJobDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteMobileSendMessageCronJob()
	{
		return createDeleteResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Taking the instance from resourceCtx rather than constructing it means the child comes
		// from the resource context. Its id and parent must be set before it is returned, since
		// they define what it addresses.
		final HMCHistoryEntryResource resource = resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Built the same way as the history entry child. The link key from the path becomes its
		// resource id, and this cron job becomes its parent.
		final LinkResource resource = resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Gives the inherited resource value under a model-typed name. The setter below writes the
	 * same value.
	 */
	public MobileSendMessageCronJobModel getMobileSendMessageCronJobModel()
	{
		return getResourceValue();
	}

	public void setMobileSendMessageCronJobModel(final MobileSendMessageCronJobModel value)
	{
		setResourceValue(value);
	}

	/**
	 * @return the cron job whose code is the resource id
	 */
	@Override
	protected MobileSendMessageCronJobModel readResource(final String resourceId) throws Exception
	{
		// The resource id is set as the code, the only property filled in. readResourceInternal is
		// called without a cast because its result is already returned as this model type.
		final MobileSendMessageCronJobModel example = new MobileSendMessageCronJobModel();
		example.setCode(resourceId);
		return readResourceInternal(example);
	}
}
