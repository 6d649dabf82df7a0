/*
 * Handles one item placement. GET, PUT from an ItemPlacementDTO and DELETE each delegate to the
 * base class's create*Response helpers. Paths for hmchistoryentries and links under the placement
 * are given to child resources, and each child is linked back to this resource as its parent.
 * ItemPlacementsResource sets this resource's id, and readResource turns it into an
 * ItemPlacementModel.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ItemPlacementDTO;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET, PUT and DELETE commands on a itemplacement element
 * 
 */
public class ItemPlacementResource extends AbstractYResource<ItemPlacementModel>
{
	/**
	 * The constructor for this resource.
	 */
	public ItemPlacementResource() 
	{

		// The type name passed to the base constructor is the same one ItemPlacementsResource
		// passes, so the element and collection levels agree.
		super("ItemPlacement");
	}


	@DELETE
	public Response deleteItemPlacement()
	{
		return createDeleteResponse().build();
	}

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

	@GET
	public Response getItemPlacement()
	{
		return createGetResponse().build();
	}

	public ItemPlacementModel getItemPlacementModel()
	{
		return (super.getResourceValue());
	}

	/**
	 * Uses the same locator steps for /links/{link}, producing a LinkResource tied to this
	 * placement.
	 */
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
	public Response putItemPlacement(final ItemPlacementDTO value)
	{
		return createPutResponse(value).build();
	}

	/**
	 * Resolves the id through PK.parse and the model service. An item that is not an
	 * ItemPlacementModel makes the cast throw ClassCastException.
	 */
	@Override
	protected ItemPlacementModel readResource(final String resourceId) throws Exception
	{
		return ((ItemPlacementModel) serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setItemPlacementModel(final ItemPlacementModel value)
	{
		super.setResourceValue(value);
	}
}
