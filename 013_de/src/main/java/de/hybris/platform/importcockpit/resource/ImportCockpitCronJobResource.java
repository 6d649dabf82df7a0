/*
 * Exposes one import cockpit cron job over GET, DELETE and PUT by building the responses of the
 * inherited AbstractYResource helpers. readResource resolves the resource id as the job's code.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.importcockpit.dto.ImportCockpitCronJobDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;

/**
 * Single import cron job, reached through ImportCockpitCronJobsResource by its code.
 */
public class ImportCockpitCronJobResource extends AbstractYResource<ImportCockpitCronJobModel>
{
	public ImportCockpitCronJobResource()
	{
		super("ImportCockpitCronJob");
	}

	@GET
	public Response getImportCockpitCronJob()
	{
		return this.createGetResponse().build();
	}

	@DELETE
	public Response deleteImportCockpitCronJob()
	{
		return this.createDeleteResponse().build();
	}

	@PUT
	public Response putImportCockpitCronJob(final ImportCockpitCronJobDTO dto)
	{
		return this.createPutResponse(dto).build();
	}

	@Override
	protected ImportCockpitCronJobModel readResource(final String importcockpitcronjobId) throws Exception
	{
		// Only the code, taken from the resource id, is set before super.readResourceInternal
		// receives the model. Calling super explicitly reaches the inherited version, and the
		// result is cast to the import cockpit cron job type.
		final ImportCockpitCronJobModel importcockpitcronjobModel = new ImportCockpitCronJobModel();
		importcockpitcronjobModel.setCode(importcockpitcronjobId);
		return (ImportCockpitCronJobModel) super.readResourceInternal(importcockpitcronjobModel);
	}
}
