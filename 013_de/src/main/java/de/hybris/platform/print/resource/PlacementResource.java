/*
 * Serves a single placement model over JAX-RS. GET, PUT and DELETE each hand off to a response
 * builder from the base class. readResource supplies the model by parsing the path key as a PK and
 * loading it through the model service. Paths for history entries and links go to child resources,
 * and each child is linked back to this placement.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PlacementDTO;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PlacementResource extends AbstractYResource<PlacementModel>
{
	public PlacementResource()
	{
		super("Placement");
	}

	@DELETE
	public Response deletePlacement()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator with no HTTP method annotation, so JAX-RS calls the HTTP method on the
	 * object it returns. For a path ending in /hmchistoryentries/5, the key "5" becomes the
	 * child's id. The id and parent have to be set before returning because the child is used
	 * right after.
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
	public Response getPlacement()
	{
		return createGetResponse().build();
	}

	public PlacementModel getPlacementModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPlacement(final PlacementDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Loads the placement by the key from the path. Any exception from PK.parse or from the lookup
	 * goes to the caller, as the throws clause allows. If the key names an item of another type,
	 * the cast throws ClassCastException.
	 */
	@Override
	protected PlacementModel readResource(final String resourceId) throws Exception
	{
		return (PlacementModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setPlacementModel(final PlacementModel value)
	{
		super.setResourceValue(value);
	}
}
