/*
 * Exposes one ImportCockpitMapping item over JAX-RS. Each of GET, DELETE and PUT delegates to the
 * inherited create...Response builder and returns the built Response. readResource maps the URL id
 * to a model with that code and passes it to readResourceInternal. Nested history-entry and link
 * paths go to child resources wired with their id and with this resource as parent. The class has
 * no @Path and is reached through the locator in ImportCockpitMappingsResource.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.importcockpit.dto.ImportCockpitMappingDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ImportCockpitMappingResource extends AbstractYResource<ImportCockpitMappingModel>
{
	public ImportCockpitMappingResource()
	{
		super("ImportCockpitMapping");
	}

	@GET
	public Response getImportCockpitMapping()
	{
		return this.createGetResponse()
				.build();
	}

	@DELETE
	public Response deleteImportCockpitMapping()
	{
		return this.createDeleteResponse()
				.build();
	}

	@PUT
	public Response putImportCockpitMapping(final ImportCockpitMappingDTO azImportCockpitMapping)
	{
		// The request body arrives as this DTO, the only unannotated parameter.
		return this.createPutResponse(azImportCockpitMapping)
				.build();
	}

	public ImportCockpitMappingModel getImportCockpitMappingModel()
	{
		return super.getResourceValue();
	}

	public void setImportCockpitMappingModel(final ImportCockpitMappingModel importcockpitmapping)
	{
		super.setResourceValue(importcockpitmapping);
	}

	@Override
	protected ImportCockpitMappingModel readResource(final String importcockpitmappingId) throws Exception
	{
		final ImportCockpitMappingModel importcockpitmappingModel = new ImportCockpitMappingModel();
		// The path id is used as the mapping's code; no other field is set on the model passed
		// down.
		importcockpitmappingModel.setCode(importcockpitmappingId);
		return ((ImportCockpitMappingModel) super.readResourceInternal(importcockpitmappingModel));
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String hMCHistoryEntryPK)
	{
		final HMCHistoryEntryResource hMCHistoryEntryResource = (HMCHistoryEntryResource) ImportCockpitMappingResource.this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		hMCHistoryEntryResource.setResourceId(hMCHistoryEntryPK);
		hMCHistoryEntryResource.setParentResource(this);
		super.passUniqueMember(hMCHistoryEntryResource);
		return hMCHistoryEntryResource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String lINKPK)
	{
		// Sub-resource locator: it has no HTTP-method annotation, so it returns the LinkResource
		// for JAX-RS to continue on. Before returning, it sets the resource's id and parent and
		// calls passUniqueMember.
		final LinkResource lINKResource = (LinkResource) ImportCockpitMappingResource.this.resourceCtx.getResource(LinkResource.class);
		lINKResource.setResourceId(lINKPK);
		lINKResource.setParentResource(this);
		super.passUniqueMember(lINKResource);
		return lINKResource;
	}
}
