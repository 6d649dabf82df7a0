/*
 * Exposes one BMEcat import-with-CSV cron job over GET, PUT and DELETE. Each handler builds the
 * response that the inherited helper for its verb creates. readResource resolves the resource id
 * as the job's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvCronJobDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat import with CSV cron job, identified by its code;
 * reached through the locator of {@link BMECatImportWithCsvCronJobsResource}.
 */
public class BMECatImportWithCsvCronJobResource extends AbstractYResource<BMECatImportWithCsvCronJobModel>
{
	public BMECatImportWithCsvCronJobResource()
	{
		super("BMECatImportWithCsvCronJob");
	}

	@GET
	public Response getBMECatImportWithCsvCronJob()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatImportWithCsvCronJob(final BMECatImportWithCsvCronJobDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatImportWithCsvCronJob()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatImportWithCsvCronJobModel readResource(final String resourceId) throws Exception
	{
		// Only the code, taken from the resource id, is set on this model before it is passed to
		// readResourceInternal. The returned object is cast to the CSV cron job type.
		final BMECatImportWithCsvCronJobModel example = new BMECatImportWithCsvCronJobModel();
		example.setCode(resourceId);
		return (BMECatImportWithCsvCronJobModel) readResourceInternal(example);
	}
}
