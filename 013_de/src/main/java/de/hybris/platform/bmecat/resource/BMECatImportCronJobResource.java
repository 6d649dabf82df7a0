/*
 * Handles GET, PUT and DELETE on one BMEcat import cron job; every handler builds the response its
 * inherited create helper returns. readResource resolves the resource id as the job's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportCronJobDTO;
import de.hybris.platform.bmecat.model.BMECatImportCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat import cron job, identified by its code;
 * reached through the locator of {@link BMECatImportCronJobsResource}.
 */
public class BMECatImportCronJobResource extends AbstractYResource<BMECatImportCronJobModel>
{
	public BMECatImportCronJobResource()
	{
		super("BMECatImportCronJob");
	}

	@GET
	public Response getBMECatImportCronJob()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatImportCronJob(final BMECatImportCronJobDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatImportCronJob()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatImportCronJobModel readResource(final String resourceId) throws Exception
	{
		// The model handed to readResourceInternal carries the resource id as its code and nothing
		// else set here. The cast returns it as an import cron job.
		final BMECatImportCronJobModel example = new BMECatImportCronJobModel();
		example.setCode(resourceId);
		return (BMECatImportCronJobModel) readResourceInternal(example);
	}
}
