/*
 * JAX-RS root resource at /mobilesendmessagecronjobs for a collection of
 * MobileSendMessageCronJobModel values. Only GET is declared here; it builds the response as
 * MobileSendMessageCronJobsDTO. Requests for a single job, /mobilesendmessagecronjobs/{key}, go to
 * a MobileSendMessageCronJobResource taken from resourceCtx. The collection itself is stored
 * through the superclass's resource value.
 */
package de.hybris.platform.mobileservices.resource.text.job;

import de.hybris.platform.mobileservices.dto.text.job.MobileSendMessageCronJobsDTO;
import de.hybris.platform.mobileservices.model.text.job.MobileSendMessageCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/mobilesendmessagecronjobs")
public class MobileSendMessageCronJobsResource extends AbstractCollectionResource<Collection<MobileSendMessageCronJobModel>>
{
	public MobileSendMessageCronJobsResource()
	{
		super("MobileSendMessageCronJob");
	}

	@GET
	public Response getAllMobileSendMessageCronJobs()
	{
		return createGetResponse().build(MobileSendMessageCronJobsDTO.class);
	}

	/**
	 * The locator gives the child the path segment as its id and this object as parent, then calls
	 * prepareJaloSession before returning it.
	 */
	@Path("{mobilesendmessagecronjob}")
	public AbstractYResource getMobileSendMessageCronJobResource(@PathParam("mobilesendmessagecronjob") final String resourceKey)
	{
		final MobileSendMessageCronJobResource resource = (MobileSendMessageCronJobResource) resourceCtx
				.getResource(MobileSendMessageCronJobResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Typed reader of the superclass's value, paired with setMobileSendMessageCronJobsCollection.
	 */
	@SuppressWarnings("unchecked")
	public Collection<MobileSendMessageCronJobModel> getMobileSendMessageCronJobsCollection()
	{
		return (Collection<MobileSendMessageCronJobModel>) super.getResourceValue();
	}

	public void setMobileSendMessageCronJobsCollection(final Collection<MobileSendMessageCronJobModel> value)
	{
		super.setResourceValue(value);
	}
}
