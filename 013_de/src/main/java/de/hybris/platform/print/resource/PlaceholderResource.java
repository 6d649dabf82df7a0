/*
 * Serves one Placeholder item for JAX-RS: GET, PUT and DELETE delegate to the base class's
 * response builders, and readResource looks up an item by PK from a resource id. Lacking a
 * class-level @Path, it is reached through a locator such as PlaceholdersResource, which sets its
 * id and parent. Its two own locators forward history-entry and link sub-paths.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PlaceholderDTO;
import de.hybris.platform.print.model.PlaceholderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PlaceholderResource extends AbstractYResource<PlaceholderModel>
{
	//member HMCHistoryEntries
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String key)
	{
		// A locator, not an endpoint: the HMCHistoryEntryResource gets the {hmchistoryentry}
		// segment as key and this placeholder as parent. passUniqueMember runs before the resource
		// is returned for further dispatch.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) super.resourceCtx
		.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}
	//member Links
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link")
	final String key)
	{
		final LinkResource resource = (LinkResource) super.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}

	public PlaceholderResource()
	{
		super("Placeholder");
	}

	@DELETE
	public Response deletePlaceholder()
	{
		return super.createDeleteResponse().
			build();
	}

	@GET
	public Response getPlaceholder()
	{
		return super.createGetResponse().
			build();
	}

	public PlaceholderModel getPlaceholderModel()
	{
		// Returns the value held in the base class, typed as PlaceholderModel.
		return super.getResourceValue();
	}

	@PUT
	public Response putPlaceholder(final PlaceholderDTO dto)
	{
		return super.createPutResponse(dto).
			build();
	}

	@Override
	protected PlaceholderModel readResource(final String resourceId) throws Exception
	{
		return (PlaceholderModel) (super.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setPlaceholderModel(final PlaceholderModel value)
	{
		super.setResourceValue(value);
	}
}
