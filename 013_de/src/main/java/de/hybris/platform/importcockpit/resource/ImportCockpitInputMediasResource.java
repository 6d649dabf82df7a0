/*
 * Serves the ImportCockpitInputMedia collection at /importcockpitinputmedias and delegates
 * /importcockpitinputmedias/{id} to an ImportCockpitInputMediaResource. GET builds into
 * ImportCockpitInputMediasDTO. The getter and setter are typed views of the base class's resource
 * value.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.importcockpit.dto.ImportCockpitInputMediasDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/importcockpitinputmedias")
public class ImportCockpitInputMediasResource extends
		AbstractCollectionResource<Collection<ImportCockpitInputMediaModel>>
{
	public ImportCockpitInputMediasResource()
	{
		super("ImportCockpitInputMedia");
	}

	@GET
	public Response getAllImportCockpitInputMedias()
	{
		// Unlike the item GET, this call gives the DTO class to build.
		return this.createGetResponse().build(ImportCockpitInputMediasDTO.class);
	}

	public Collection<ImportCockpitInputMediaModel> getImportCockpitInputMediasCollection()
	{
		return super.getResourceValue();
	}

	public void setImportCockpitInputMediasCollection(
			final Collection<ImportCockpitInputMediaModel> importcockpitinputmedias)
	{
		super.setResourceValue(importcockpitinputmedias);
	}

	@Path("{importcockpitinputmedia}")
	public AbstractYResource getImportCockpitInputMediaResource(@PathParam("importcockpitinputmedia") final String resourcekey)
	{
		final ImportCockpitInputMediaResource importcockpitinputmediaResource = (ImportCockpitInputMediaResource) ImportCockpitInputMediasResource.this.resourceCtx
				.getResource(ImportCockpitInputMediaResource.class);
		importcockpitinputmediaResource.setResourceId(resourcekey);
		importcockpitinputmediaResource.setParentResource(this);
		super.prepareJaloSession();
		return importcockpitinputmediaResource;
	}
}
