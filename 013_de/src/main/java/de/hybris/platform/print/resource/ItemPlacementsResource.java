/*
 * Root JAX-RS resource for /itemplacements. GET returns all item placements built as an
 * ItemPlacementsDTO, and POST creates one from an ItemPlacementDTO body. Single-item paths are
 * handed to ItemPlacementResource: for example, DELETE /itemplacements/p1 calls
 * getItemPlacementResource("p1") and then deleteItemPlacement on the child.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ItemPlacementDTO;
import de.hybris.platform.print.dto.ItemPlacementsDTO;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET and POST commands to itemplacements
 * 
 */
@Path("/itemplacements")
public class ItemPlacementsResource extends AbstractCollectionResource<Collection<ItemPlacementModel>>
{
	/**
	 * The constructor for this resource.
	 */
	public ItemPlacementsResource() 
	{

		super("ItemPlacement");
	}

	@GET
	public Response getAllItemPlacements()
	{
		return createGetResponse().build(ItemPlacementsDTO.class);
	}

	/**
	 * Sets the child's key and parent before JAX-RS dispatches to it. Unlike the element-level
	 * locators, this one calls prepareJaloSession rather than passUniqueMember.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("{itemplacement}")
	public AbstractYResource getItemPlacementResource(@PathParam("itemplacement") final String resourceKey)
	{
		final ItemPlacementResource resource = (ItemPlacementResource) resourceCtx.getResource(ItemPlacementResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		prepareJaloSession();
		return (resource);
	}


	public Collection<ItemPlacementModel> getItemPlacementsCollection()
	{
		return ((super.getResourceValue()));
	}


	@POST
	public Response postItemPlacement(final ItemPlacementDTO value)
	{
		return createPostResponse(value).build();
	}

	public void setItemPlacementsCollection(final Collection<ItemPlacementModel> value)
	{
		super.setResourceValue(value);
	}
}
