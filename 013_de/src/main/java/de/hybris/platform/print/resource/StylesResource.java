/*
 * Root resource for /styles. It lists styles through StylesDTO on GET and creates one from a
 * StyleDTO on POST. A trailing key is routed to a StyleResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.StyleDTO;
import de.hybris.platform.print.dto.StylesDTO;
import de.hybris.platform.print.model.StyleModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path(value = "/styles")
public class StylesResource extends AbstractCollectionResource<Collection<StyleModel>>
{
	public StylesResource()
	{
		super("Style");
	}

	@GET
	public Response getAllStyles()
	{
		return createGetResponse().build(StylesDTO.class);
	}

	/**
	 * For /styles/21, the child gets id "21" and this collection as its parent, and JAX-RS then
	 * dispatches the request to it. This locator calls prepareJaloSession, whereas the item's
	 * locators call passUniqueMember.
	 */
	@Path(value = "{style}")
	public AbstractYResource getStyleResource(@PathParam("style") final String resourceKey)
	{
		final StyleResource resource = (StyleResource) this.resourceCtx.getResource(StyleResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<StyleModel> getStylesCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postStyle(final StyleDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setStylesCollection(final Collection<StyleModel> value)
	{
		super.setResourceValue(value);
	}
}
