/*
 * Exposes one ImpExImportCockpitMedia item as a JAX-RS resource. GET, DELETE and PUT each call the
 * matching create...Response builder inherited from AbstractYResource and return what build()
 * produces. readResource turns the id from the URL into a model by setting it as the code and
 * handing that model to readResourceInternal. Two locators pass nested history-entry and link
 * paths on to child resources, each wired with this resource as its parent. The class has no
 * class-level @Path and is reached through the locator in ImpExImportCockpitMediasResource.
 */
package de.hybris.platform.importcockpit.resource;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.importcockpit.dto.ImpExImportCockpitMediaDTO;
import de.hybris.platform.importcockpit.model.ImpExImportCockpitMediaModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ImpExImportCockpitMediaResource extends AbstractYResource<ImpExImportCockpitMediaModel>
{
	public ImpExImportCockpitMediaResource()
	{
		// Passes the same type name that ImpExImportCockpitMediasResource passes.
		super("ImpExImportCockpitMedia");
	}

	@GET
	public Response getImpExImportCockpitMedia()
	{
		return this.createGetResponse()
				.build();
	}

	@DELETE
	public Response deleteImpExImportCockpitMedia()
	{
		return this.createDeleteResponse()
				.build();
	}

	@PUT
	public Response putImpExImportCockpitMedia(final ImpExImportCockpitMediaDTO azImpExImportCockpitMedia)
	{
		// JAX-RS binds this single unannotated parameter to the request body.
		return this.createPutResponse(azImpExImportCockpitMedia)
				.build();
	}

	public ImpExImportCockpitMediaModel getImpExImportCockpitMediaModel()
	{
		return super.getResourceValue();
	}

	public void setImpExImportCockpitMediaModel(final ImpExImportCockpitMediaModel impeximportcockpitmedia)
	{
		super.setResourceValue(impeximportcockpitmedia);
	}

	@Override
	protected ImpExImportCockpitMediaModel readResource(final String impeximportcockpitmediaId) throws Exception
	{
		// Only the code is filled in, so the id from the URL is taken as the item's code.
		final ImpExImportCockpitMediaModel impeximportcockpitmediaModel = new ImpExImportCockpitMediaModel();
		impeximportcockpitmediaModel.setCode(impeximportcockpitmediaId);
		return ((ImpExImportCockpitMediaModel) super.readResourceInternal(impeximportcockpitmediaModel));
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String hMCHistoryEntryPK)
	{
		// Having @Path but no HTTP-method annotation makes this a sub-resource locator: JAX-RS
		// continues matching on the returned child. The child's id and parent are set first, then
		// passUniqueMember is called on it.
		final HMCHistoryEntryResource hMCHistoryEntryResource = (HMCHistoryEntryResource) ImpExImportCockpitMediaResource.this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		hMCHistoryEntryResource.setResourceId(hMCHistoryEntryPK);
		hMCHistoryEntryResource.setParentResource(this);
		super.passUniqueMember(hMCHistoryEntryResource);
		return hMCHistoryEntryResource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String lINKPK)
	{
		final LinkResource lINKResource = (LinkResource) ImpExImportCockpitMediaResource.this.resourceCtx
				.getResource(LinkResource.class);
		lINKResource.setResourceId(lINKPK);
		lINKResource.setParentResource(this);
		super.passUniqueMember(lINKResource);
		return lINKResource;
	}
}
