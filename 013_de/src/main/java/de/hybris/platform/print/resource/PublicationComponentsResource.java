/*
 * Root resource for /publicationcomponents. GET returns the whole collection, built with
 * PublicationComponentsDTO as the target class. POST adds one component from a
 * PublicationComponentDTO. Any deeper path segment is treated as a key and routed to a
 * PublicationComponentResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PublicationComponentDTO;
import de.hybris.platform.print.dto.PublicationComponentsDTO;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path(value = "/publicationcomponents")
public class PublicationComponentsResource extends AbstractCollectionResource<Collection<PublicationComponentModel>>
{
	public PublicationComponentsResource()
	{
		super("PublicationComponent");
	}

	@GET
	public Response getAllPublicationComponents()
	{
		return createGetResponse().build(PublicationComponentsDTO.class);
	}

	/**
	 * Locator with no HTTP method, so the request continues on the returned child. The key is
	 * stored as the child's id and this collection as its parent. prepareJaloSession is then
	 * called, and passUniqueMember is not.
	 */
	@Path(value = "{publicationcomponent}")
	public AbstractYResource getPublicationComponentResource(@PathParam("publicationcomponent") final String resourceKey)
	{
		final PublicationComponentResource resource = (PublicationComponentResource) this.resourceCtx
				.getResource(PublicationComponentResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PublicationComponentModel> getPublicationComponentsCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postPublicationComponent(final PublicationComponentDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setPublicationComponentsCollection(final Collection<PublicationComponentModel> value)
	{
		super.setResourceValue(value);
	}
}
