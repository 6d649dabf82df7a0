/*
 * Root resource for /publications. It lists every publication via PublicationsDTO on GET and
 * creates one from a PublicationDTO on POST. A key segment is routed to a PublicationResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PublicationDTO;
import de.hybris.platform.print.dto.PublicationsDTO;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path(value = "/publications")
public class PublicationsResource extends AbstractCollectionResource<Collection<PublicationModel>>
{
	public PublicationsResource()
	{
		super("Publication");
	}

	@GET
	public Response getAllPublications()
	{
		return createGetResponse().build(PublicationsDTO.class);
	}

	/**
	 * For /publications/12, the child is given id "12" and this collection as its parent, and
	 * JAX-RS then calls the HTTP method on it. Unlike the item-level locators, this one calls
	 * prepareJaloSession.
	 */
	@Path(value = "{publication}")
	public AbstractYResource getPublicationResource(@PathParam("publication") final String resourceKey)
	{
		final PublicationResource resource = (PublicationResource) this.resourceCtx.getResource(PublicationResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PublicationModel> getPublicationsCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postPublication(final PublicationDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setPublicationsCollection(final Collection<PublicationModel> value)
	{
		super.setResourceValue(value);
	}
}
