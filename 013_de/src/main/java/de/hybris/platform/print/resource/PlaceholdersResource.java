/*
 * Publishes Placeholder items at /placeholders. GET builds its Response through PlaceholdersDTO,
 * POST takes one PlaceholderDTO, and /placeholders/{placeholder} is routed to a
 * PlaceholderResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PlaceholderDTO;
import de.hybris.platform.print.dto.PlaceholdersDTO;
import de.hybris.platform.print.model.PlaceholderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/placeholders")
public class PlaceholdersResource extends AbstractCollectionResource<Collection<PlaceholderModel>>
{
	public PlaceholdersResource()
	{
		super("Placeholder");
	}

	@GET
	public Response getAllPlaceholders()
	{
		return createGetResponse().
			build(PlaceholdersDTO.class);
	}

	@Path("{placeholder}")
	public AbstractYResource getPlaceholderResource(@PathParam("placeholder")
	final String placeholderId)
	{
		// The child receives the raw path segment as id and this collection as parent. Then
		// prepareJaloSession runs, before JAX-RS continues with GET, PUT or DELETE on the child.
		final PlaceholderResource resource = (PlaceholderResource) super.resourceCtx.getResource(PlaceholderResource.class);
		resource.setResourceId(placeholderId);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PlaceholderModel> getPlaceholdersCollection()
	{
		return (Collection<PlaceholderModel>) super.getResourceValue();
	}

	@POST
	public Response postPlaceholder(final PlaceholderDTO dto)
	{
		return super.createPostResponse(dto).
			build();
	}

	public void setPlaceholdersCollection(final Collection<PlaceholderModel> value)
	{
		// Stores the collection in the base-class slot that getPlaceholdersCollection reads.
		super.setResourceValue(value);
	}
}
