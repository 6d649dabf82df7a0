/*
 * Handles GET, PUT and DELETE on one BMEcat export cron job by building the responses of the
 * inherited AbstractYResource helpers. readResource resolves the resource id as the job's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatExportCronJobDTO;
import de.hybris.platform.bmecat.model.BMECatExportCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat export cron job, identified by its code;
 * reached through the locator of {@link BMECatExportCronJobsResource}.
 */
public class BMECatExportCronJobResource extends AbstractYResource<BMECatExportCronJobModel>
{
	public BMECatExportCronJobResource()
	{
		super("BMECatExportCronJob");
	}

	@GET
	public Response getBMECatExportCronJob()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatExportCronJob(final BMECatExportCronJobDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatExportCronJob()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatExportCronJobModel readResource(final String resourceId) throws Exception
	{
		// The resource id is copied into the code, the single property set here, before
		// readResourceInternal gets the model. Its result is cast to the export cron job type.
		final BMECatExportCronJobModel example = new BMECatExportCronJobModel();
		example.setCode(resourceId);
		return (BMECatExportCronJobModel) readResourceInternal(example);
	}
}
