/*
 * Root JAX-RS resource for /placements. GET lists placements through the builder, which is given
 * PlacementsDTO. POST creates a placement from a PlacementDTO. A trailing key is handed to a
 * PlacementResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PlacementDTO;
import de.hybris.platform.print.dto.PlacementsDTO;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path(value = "/placements")
public class PlacementsResource extends AbstractCollectionResource<Collection<PlacementModel>>
{
	public PlacementsResource()
	{
		super("Placement");
	}

	@GET
	public Response getAllPlacements()
	{
		return createGetResponse().build(PlacementsDTO.class);
	}

	/**
	 * For /placements/42/links/7, JAX-RS calls this with "42" and then calls getLinkResource on
	 * the returned PlacementResource with "7". Here the child is set up with prepareJaloSession,
	 * while the item's own locators call passUniqueMember instead.
	 */
	@Path(value = "{placement}")
	public AbstractYResource getPlacementResource(@PathParam("placement") final String resourceKey)
	{
		final PlacementResource resource = (PlacementResource) this.resourceCtx.getResource(PlacementResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PlacementModel> getPlacementsCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postPlacement(final PlacementDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setPlacementsCollection(final Collection<PlacementModel> value)
	{
		super.setResourceValue(value);
	}
}
