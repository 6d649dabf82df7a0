/*
 * Handles GET, PUT and DELETE on one classification import cron job. Each handler builds the
 * response from the inherited AbstractYResource helper for its verb. readResource resolves the
 * resource id as the job's code.
 */
package de.hybris.platform.catalog.resource.classification;

import de.hybris.platform.catalog.dto.classification.ClassificationImportCronJobDTO;
import de.hybris.platform.catalog.model.classification.ClassificationImportCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one classification import cron job, identified by its code; reached through the locator of
 * {@link ClassificationImportCronJobsResource}.
 */
public class ClassificationImportCronJobResource extends AbstractYResource<ClassificationImportCronJobModel>
{
	public ClassificationImportCronJobResource()
	{
		super("ClassificationImportCronJob");
	}

	@GET
	public Response getClassificationImportCronJob()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putClassificationImportCronJob(final ClassificationImportCronJobDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteClassificationImportCronJob()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected ClassificationImportCronJobModel readResource(final String resourceId) throws Exception
	{
		// The resource id is set as the code, the only property filled in here. The model is then
		// handed to readResourceInternal, whose result is cast to the classification import cron
		// job type.
		final ClassificationImportCronJobModel example = new ClassificationImportCronJobModel();
		example.setCode(resourceId);
		return (ClassificationImportCronJobModel) readResourceInternal(example);
	}
}
