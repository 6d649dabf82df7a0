/*
 * Root JAX-RS resource for /stylecontainers. GET builds the listing with StyleContainersDTO, and
 * POST creates a container from a StyleContainerDTO. A trailing key is handed to a
 * StyleContainerResource, and that resource handles the item and its history entries and links.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.StyleContainerDTO;
import de.hybris.platform.print.dto.StyleContainersDTO;
import de.hybris.platform.print.model.StyleContainerModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path(value = "/stylecontainers")
public class StyleContainersResource extends AbstractCollectionResource<Collection<StyleContainerModel>>
{
	public StyleContainersResource()
	{
		super("StyleContainer");
	}

	@GET
	public Response getAllStyleContainers()
	{
		return createGetResponse().build(StyleContainersDTO.class);
	}

	/**
	 * For /stylecontainers/8, the key "8" becomes the child's id and this collection its parent.
	 * prepareJaloSession runs before the return, and JAX-RS then continues the request on the
	 * child.
	 */
	@Path(value = "{stylecontainer}")
	public AbstractYResource getStyleContainerResource(@PathParam("stylecontainer") final String resourceKey)
	{
		final StyleContainerResource resource = (StyleContainerResource) this.resourceCtx
				.getResource(StyleContainerResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<StyleContainerModel> getStyleContainersCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postStyleContainer(final StyleContainerDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setStyleContainersCollection(final Collection<StyleContainerModel> value)
	{
		super.setResourceValue(value);
	}
}
