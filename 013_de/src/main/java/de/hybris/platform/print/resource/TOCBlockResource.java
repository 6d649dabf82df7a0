/*
 * Serves one table-of-contents block model over JAX-RS. GET, PUT and DELETE go to the base class's
 * response builders. readResource loads the model by parsing the path key as a PK and looking it
 * up in the model service. History-entry and link paths lead to child resources linked back to
 * this block.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.TOCBlockDTO;
import de.hybris.platform.print.model.TOCBlockModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class TOCBlockResource extends AbstractYResource<TOCBlockModel>
{
	public TOCBlockResource()
	{
		super("TOCBlock");
	}

	@DELETE
	public Response deleteTOCBlock()
	{
		return createDeleteResponse().build();
	}

	/**
	 * For a path ending in /hmchistoryentries/6, JAX-RS passes "6" here and then calls the HTTP
	 * method on the returned child. The id, the parent and passUniqueMember are therefore applied
	 * before the return.
	 */
	@Path(value = "/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path(value = "/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getTOCBlock()
	{
		return createGetResponse().build();
	}

	public TOCBlockModel getTOCBlockModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putTOCBlock(final TOCBlockDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Errors from parsing or lookup go to the caller, as the throws clause allows. The cast fails
	 * if the PK belongs to an item that is not a TOCBlockModel.
	 */
	@Override
	protected TOCBlockModel readResource(final String resourceId) throws Exception
	{
		return (TOCBlockModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setTOCBlockModel(final TOCBlockModel value)
	{
		super.setResourceValue(value);
	}
}
