/*
 * Serves the ImportCockpitMapping collection at /importcockpitmappings and routes
 * /importcockpitmappings/{id} to an ImportCockpitMappingResource. GET builds into
 * ImportCockpitMappingsDTO. The getter and setter wrap the base class's resource value with the
 * collection type.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.importcockpit.dto.ImportCockpitMappingsDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/importcockpitmappings")
public class ImportCockpitMappingsResource extends
		AbstractCollectionResource<Collection<ImportCockpitMappingModel>>
{
	public ImportCockpitMappingsResource()
	{
		super("ImportCockpitMapping");
	}

	@GET
	public Response getAllImportCockpitMappings()
	{
		return this.createGetResponse().build(ImportCockpitMappingsDTO.class);
	}

	public Collection<ImportCockpitMappingModel> getImportCockpitMappingsCollection()
	{
		return super.getResourceValue();
	}

	public void setImportCockpitMappingsCollection(final Collection<ImportCockpitMappingModel> importcockpitmappings)
	{
		super.setResourceValue(importcockpitmappings);
	}

	@Path("{importcockpitmapping}")
	public AbstractYResource getImportCockpitMappingResource(@PathParam("importcockpitmapping") final String resourcekey)
	{
		final ImportCockpitMappingResource importcockpitmappingResource = (ImportCockpitMappingResource) ImportCockpitMappingsResource.this.resourceCtx
				.getResource(ImportCockpitMappingResource.class);
		importcockpitmappingResource.setResourceId(resourcekey);
		importcockpitmappingResource.setParentResource(this);
		super.prepareJaloSession();
		return importcockpitmappingResource;
	}
}
