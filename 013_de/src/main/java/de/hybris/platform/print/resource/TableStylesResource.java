/*
 * Roots /tablestyles. GET lists the TableStyle items through TableStylesDTO, POST creates one from
 * a TableStyleDTO, and a {tablestyle} segment resolves to a TableStyleResource child.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.TableStyleDTO;
import de.hybris.platform.print.dto.TableStylesDTO;
import de.hybris.platform.print.model.TableStyleModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/tablestyles")
public class TableStylesResource extends AbstractCollectionResource<Collection<TableStyleModel>>
{

	public TableStylesResource()
	{
		super("TableStyle");
	}

	/**
	 * The builder gets the plural DTO class here, whereas the item resources call build() with no
	 * argument.
	 */
	@GET
	public Response getAllTableStyles()
	{
		return createGetResponse().build(TableStylesDTO.class);
	}

	/**
	 * Sets up the child in this order: id from the path, then the parent link, then
	 * prepareJaloSession on this collection, before handing the child back.
	 */
	@Path("{tablestyle}")
	public AbstractYResource getTableStyleResource(@PathParam("tablestyle")
	final String resourceKey)
	{
		final TableStyleResource resource = resourceCtx.getResource(TableStyleResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<TableStyleModel> getTableStylesCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postTableStyle(final TableStyleDTO tableStyle)
	{
		return createPostResponse(tableStyle).build();
	}

	public void setTableStylesCollection(final Collection<TableStyleModel> resource)
	{
		super.setResourceValue(resource);
	}
}
