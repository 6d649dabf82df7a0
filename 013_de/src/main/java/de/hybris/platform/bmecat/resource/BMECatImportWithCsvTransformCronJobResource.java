/*
 * Serves GET, PUT and DELETE for one BMEcat import-with-CSV-transformation cron job. It builds the
 * responses prepared by the inherited AbstractYResource helpers. readResource turns the resource
 * id into the job's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvTransformCronJobDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvTransformCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat import with CSV transformation cron job, identified by its code;
 * reached through the locator of {@link BMECatImportWithCsvTransformCronJobsResource}.
 */
public class BMECatImportWithCsvTransformCronJobResource extends AbstractYResource<BMECatImportWithCsvTransformCronJobModel>
{
	public BMECatImportWithCsvTransformCronJobResource()
	{
		super("BMECatImportWithCsvTransformCronJob");
	}

	@GET
	public Response getBMECatImportWithCsvTransformCronJob()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatImportWithCsvTransformCronJob(final BMECatImportWithCsvTransformCronJobDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatImportWithCsvTransformCronJob()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatImportWithCsvTransformCronJobModel readResource(final String resourceId) throws Exception
	{
		// The resource id is set as the code, the only property this method fills in. The model
		// then goes to readResourceInternal, and the result is cast back to the transformation
		// cron job type. A change to how these jobs are addressed belongs here.
		final BMECatImportWithCsvTransformCronJobModel example = new BMECatImportWithCsvTransformCronJobModel();
		example.setCode(resourceId);
		return (BMECatImportWithCsvTransformCronJobModel) readResourceInternal(example);
	}
}
