/*
 * Exposes one BMEcat media process cron job over GET, PUT and DELETE. Each handler builds the
 * response that the inherited create helper for its verb prepares. readResource resolves the
 * resource id as the job's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatMediaProcessCronJobDTO;
import de.hybris.platform.bmecat.model.BMECatMediaProcessCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat media process cron job, identified by its code;
 * reached through the locator of {@link BMECatMediaProcessCronJobsResource}.
 */
public class BMECatMediaProcessCronJobResource extends AbstractYResource<BMECatMediaProcessCronJobModel>
{
	public BMECatMediaProcessCronJobResource()
	{
		super("BMECatMediaProcessCronJob");
	}

	@GET
	public Response getBMECatMediaProcessCronJob()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatMediaProcessCronJob(final BMECatMediaProcessCronJobDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatMediaProcessCronJob()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatMediaProcessCronJobModel readResource(final String resourceId) throws Exception
	{
		// The resource id becomes the code, the single property set before readResourceInternal is
		// called. The cast narrows what it returns to the media process cron job type.
		final BMECatMediaProcessCronJobModel example = new BMECatMediaProcessCronJobModel();
		example.setCode(resourceId);
		return (BMECatMediaProcessCronJobModel) readResourceInternal(example);
	}
}
