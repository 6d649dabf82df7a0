/*
 * Serves the ImportCockpitCronJob collection at /importcockpitcronjobs and routes
 * /importcockpitcronjobs/{id} to an ImportCockpitCronJobResource. GET names
 * ImportCockpitCronJobsDTO as the type to build the response into. The typed getter and setter
 * wrap the base class's resource value.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.importcockpit.dto.ImportCockpitCronJobsDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/importcockpitcronjobs")
public class ImportCockpitCronJobsResource extends
		AbstractCollectionResource<Collection<ImportCockpitCronJobModel>>
{
	public ImportCockpitCronJobsResource()
	{
		super("ImportCockpitCronJob");
	}

	@GET
	public Response getAllImportCockpitCronJobs()
	{
		return this.createGetResponse().build(ImportCockpitCronJobsDTO.class);
	}

	public Collection<ImportCockpitCronJobModel> getImportCockpitCronJobsCollection()
	{
		return super.getResourceValue();
	}

	public void setImportCockpitCronJobsCollection(final Collection<ImportCockpitCronJobModel> importcockpitcronjobs)
	{
		super.setResourceValue(importcockpitcronjobs);
	}

	@Path("{importcockpitcronjob}")
	public AbstractYResource getImportCockpitCronJobResource(@PathParam("importcockpitcronjob") final String resourcekey)
	{
		final ImportCockpitCronJobResource importcockpitcronjobResource = (ImportCockpitCronJobResource) ImportCockpitCronJobsResource.this.resourceCtx
				.getResource(ImportCockpitCronJobResource.class);
		importcockpitcronjobResource.setResourceId(resourcekey);
		importcockpitcronjobResource.setParentResource(this);
		super.prepareJaloSession();
		return importcockpitcronjobResource;
	}
}
