/*
 * Root JAX-RS resource for /grids. GET builds the whole collection as a GridsDTO, and POST creates
 * an item from a GridDTO body. The {grid} locator hands single-item paths to GridResource: for
 * example, GET /grids/abc calls getGridResource("abc") and then GridResource.getGrid.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.GridDTO;
import de.hybris.platform.print.dto.GridsDTO;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET and POST commands to grids
 * 
 */
@Path("/grids")
public class GridsResource extends AbstractCollectionResource<Collection<GridModel>>
{
	/**
	 * The constructor for this resource.
	 */
	public GridsResource() 
	{

		super("Grid");
	}

	@GET
	public Response getAllGrids()
	{
		return createGetResponse().build(GridsDTO.class);
	}

	/**
	 * Sets the child's id and parent before returning it, because JAX-RS dispatches to the child
	 * afterwards. Unlike the element's own locators, this one calls prepareJaloSession instead of
	 * passUniqueMember.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("{grid}")
	public AbstractYResource getGridResource(@PathParam("grid") final String resourceKey)
	{
		final GridResource resource = (GridResource) resourceCtx.getResource(GridResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		prepareJaloSession();
		return (resource);
	}


	public Collection<GridModel> getGridsCollection()
	{
		return ((super.getResourceValue()));
	}


	@POST
	public Response postGrid(final GridDTO value)
	{
		return createPostResponse(value).build();
	}

	public void setGridsCollection(final Collection<GridModel> value)
	{
		super.setResourceValue(value);
	}
}
