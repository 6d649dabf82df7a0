/*
 * Serves a single TableBlock item over JAX-RS, using the inherited builders for GET reads, PUT
 * updates from a TableBlockDTO and DELETE. readResource loads the item by treating the resource id
 * as a PK string for the model service. The hmchistoryentries and links sub-paths hand off to
 * child resources, which get this item as their parent.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.TableBlockDTO;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class TableBlockResource extends AbstractYResource<TableBlockModel>
{
	public TableBlockResource()
	{
		super("TableBlock");
	}

	@DELETE
	public Response deleteTableBlock()
	{
		return createDeleteResponse().build();
	}

	/**
	 * The child's id and parent are set first, then passUniqueMember is called on it before it is
	 * returned; the links locator below keeps the same order.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getTableBlock()
	{
		return createGetResponse().build();
	}

	public TableBlockModel getTableBlockModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putTableBlock(final TableBlockDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@Override
	protected TableBlockModel readResource(final String resourceId) throws Exception
	{
		// The URL path segment is parsed as a PK, and the model service loads the model with that
		// key. Any exception from parsing or lookup leaves through the throws clause.
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setTableBlockModel(final TableBlockModel value)
	{
		super.setResourceValue(value);
	}
}
