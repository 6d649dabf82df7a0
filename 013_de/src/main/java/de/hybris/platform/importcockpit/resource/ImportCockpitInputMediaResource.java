/*
 * Exposes one ImportCockpitInputMedia item over JAX-RS. GET, DELETE and PUT each delegate to the
 * inherited create...Response builder and return the built Response. The item behind the URL comes
 * from readResource, which builds a model with the path id as its code and passes it to
 * readResourceInternal. History-entry and link sub-paths are handed to child resources that get
 * this resource as their parent. The class carries no @Path and is reached via the locator in
 * ImportCockpitInputMediasResource.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.importcockpit.dto.ImportCockpitInputMediaDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ImportCockpitInputMediaResource extends AbstractYResource<ImportCockpitInputMediaModel>
{
	public ImportCockpitInputMediaResource()
	{
		super("ImportCockpitInputMedia");
	}

	@GET
	public Response getImportCockpitInputMedia()
	{
		return this.createGetResponse()
				.build();
	}

	@DELETE
	public Response deleteImportCockpitInputMedia()
	{
		return this.createDeleteResponse()
				.build();
	}

	@PUT
	public Response putImportCockpitInputMedia(final ImportCockpitInputMediaDTO azImportCockpitInputMedia)
	{
		// The DTO is the request body, because it is the only unannotated parameter.
		return this.createPutResponse(azImportCockpitInputMedia)
				.build();
	}

	public ImportCockpitInputMediaModel getImportCockpitInputMediaModel()
	{
		return super.getResourceValue();
	}

	public void setImportCockpitInputMediaModel(final ImportCockpitInputMediaModel importcockpitinputmedia)
	{
		super.setResourceValue(importcockpitinputmedia);
	}

	@Override
	protected ImportCockpitInputMediaModel readResource(final String importcockpitinputmediaId) throws Exception
	{
		// The id is set as the code and nothing else, so the item is addressed by its code.
		final ImportCockpitInputMediaModel importcockpitinputmediaModel = new ImportCockpitInputMediaModel();
		importcockpitinputmediaModel.setCode(importcockpitinputmediaId);
		return ((ImportCockpitInputMediaModel) super.readResourceInternal(importcockpitinputmediaModel));
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String hMCHistoryEntryPK)
	{
		// This is a locator, not an endpoint. It has no HTTP-method annotation, so JAX-RS hands
		// the remaining path to the returned HMCHistoryEntryResource. That resource is given its
		// id and parent before passUniqueMember is called.
		final HMCHistoryEntryResource hMCHistoryEntryResource = (HMCHistoryEntryResource) ImportCockpitInputMediaResource.this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		hMCHistoryEntryResource.setResourceId(hMCHistoryEntryPK);
		hMCHistoryEntryResource.setParentResource(this);
		super.passUniqueMember(hMCHistoryEntryResource);
		return hMCHistoryEntryResource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String lINKPK)
	{
		final LinkResource lINKResource = (LinkResource) ImportCockpitInputMediaResource.this.resourceCtx.getResource(LinkResource.class);
		lINKResource.setResourceId(lINKPK);
		lINKResource.setParentResource(this);
		super.passUniqueMember(lINKResource);
		return lINKResource;
	}
}
