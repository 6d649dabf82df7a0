/*
 * Exposes one grid item over JAX-RS. The GET, PUT and DELETE handlers each build their reply with
 * the base class's create*Response helpers. Two sub-resource locators pass history-entry and link
 * paths on to child resources. The class has no class-level @Path, so it is reached through
 * GridsResource.getGridResource, which sets its id and parent before any handler here runs;
 * readResource then turns that id into a GridModel.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.GridDTO;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET, PUT and DELETE commands on a grid element
 * 
 */
public class GridResource extends AbstractYResource<GridModel>
{
	/**
	 * The constructor for this resource.
	 */
	public GridResource() 
	{

		super("Grid");
	}


	@DELETE
	public Response deleteGrid()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getGrid()
	{
		return createGetResponse().build();
	}

	public GridModel getGridModel()
	{
		return (super.getResourceValue());
	}

	/**
	 * Locator for /grids/{grid}/hmchistoryentries/{hmchistoryentry}. JAX-RS dispatches the HTTP
	 * method to the returned object, so the child's id and parent are set here before it is
	 * returned.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@PUT
	public Response putGrid(final GridDTO value)
	{
		return createPutResponse(value).build();
	}

	/**
	 * Parses the id as a PK and loads the item through the model service. If the loaded item is
	 * not a GridModel, the cast throws ClassCastException.
	 */
	@Override
	protected GridModel readResource(final String resourceId) throws Exception
	{
		return ((GridModel) serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setGridModel(final GridModel value)
	{
		super.setResourceValue(value);
	}
}
