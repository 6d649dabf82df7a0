/*
 * Serves the ImportCockpitJob collection at /importcockpitjobs and passes /importcockpitjobs/{id}
 * to an ImportCockpitJobResource. GET builds its response into ImportCockpitJobsDTO. The getter
 * and setter give typed access to the held collection.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.importcockpit.dto.ImportCockpitJobsDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/importcockpitjobs")
public class ImportCockpitJobsResource extends AbstractCollectionResource<Collection<ImportCockpitJobModel>>
{
	public ImportCockpitJobsResource()
	{
		super("ImportCockpitJob");
	}

	@GET
	public Response getAllImportCockpitJobs()
	{
		return this.createGetResponse().build(ImportCockpitJobsDTO.class);
	}

	public Collection<ImportCockpitJobModel> getImportCockpitJobsCollection()
	{
		return super.getResourceValue();
	}

	public void setImportCockpitJobsCollection(final Collection<ImportCockpitJobModel> importcockpitjobs)
	{
		super.setResourceValue(importcockpitjobs);
	}

	@Path("{importcockpitjob}")
	public AbstractYResource getImportCockpitJobResource(@PathParam("importcockpitjob") final String resourcekey)
	{
		final ImportCockpitJobResource importcockpitjobResource = (ImportCockpitJobResource) ImportCockpitJobsResource.this.resourceCtx
				.getResource(ImportCockpitJobResource.class);
		importcockpitjobResource.setResourceId(resourcekey);
		importcockpitjobResource.setParentResource(this);
		super.prepareJaloSession();
		return importcockpitjobResource;
	}
}
