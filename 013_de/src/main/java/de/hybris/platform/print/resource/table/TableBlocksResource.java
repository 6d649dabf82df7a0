/*
 * Serves TableBlock items as a collection at /tableblocks. GET builds a TableBlocksDTO from the
 * held collection, and POST creates an entry from a TableBlockDTO. The {tableblock} sub-path
 * returns a TableBlockResource keyed by that segment, with this collection as its parent.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.TableBlockDTO;
import de.hybris.platform.print.dto.table.TableBlocksDTO;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/tableblocks")
public class TableBlocksResource extends AbstractCollectionResource<Collection<TableBlockModel>>
{
	public TableBlocksResource()
	{
		super("TableBlock");
	}

	@GET
	public Response getAllTableBlocks()
	{
		return createGetResponse().build(TableBlocksDTO.class);
	}

	/**
	 * After setting the child's id and parent, this locator calls prepareJaloSession, not
	 * passUniqueMember as the single-item child locators do.
	 */
	@Path("{tableblock}")
	public AbstractYResource getTableBlockResource(@PathParam("tableblock") final String resourceKey)
	{
		final TableBlockResource resource = (TableBlockResource) resourceCtx.getResource(TableBlockResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		super.prepareJaloSession();

		return resource;
	}

	public Collection<TableBlockModel> getTableBlocksCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postTableBlock(final TableBlockDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setTableBlocksCollection(final Collection<TableBlockModel> value)
	{
		super.setResourceValue(value);
	}

}
