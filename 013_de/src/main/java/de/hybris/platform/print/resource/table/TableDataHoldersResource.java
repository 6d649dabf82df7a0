/*
 * Serves TableDataHolder items as a collection at /tabledataholders. GET builds a
 * TableDataHoldersDTO from the held collection, and POST creates an entry from a
 * TableDataHolderDTO. The {tabledataholder} sub-path hands off to a TableDataHolderResource for
 * one item.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.TableDataHolderDTO;
import de.hybris.platform.print.dto.table.TableDataHoldersDTO;
import de.hybris.platform.print.model.table.TableDataHolderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/tabledataholders")
public class TableDataHoldersResource extends AbstractCollectionResource<Collection<TableDataHolderModel>>
{
	public TableDataHoldersResource()
	{
		super("TableDataHolder");
	}

	@GET
	public Response getAllTableDataHolders()
	{
		return createGetResponse().build(TableDataHoldersDTO.class);
	}

	/**
	 * The locator casts the object from resourceCtx to TableDataHolderResource, then sets its id
	 * from the path segment and its parent to this collection. It calls prepareJaloSession before
	 * the child is returned to JAX-RS.
	 */
	@Path("{tabledataholder}")
	public AbstractYResource getTableDataHolderResource(@PathParam("tabledataholder") final String resourceKey)
	{
		final TableDataHolderResource resource = (TableDataHolderResource) resourceCtx.getResource(TableDataHolderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		super.prepareJaloSession();

		return resource;
	}

	public Collection<TableDataHolderModel> getTableDataHoldersCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postTableDataHolder(final TableDataHolderDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setTableDataHoldersCollection(final Collection<TableDataHolderModel> value)
	{
		super.setResourceValue(value);
	}

}
