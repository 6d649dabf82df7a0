/*
 * Serves one link over REST: GET, PUT and DELETE each build their response through the generic
 * base resource, which is set up with the link type code. readResource loads the link by the
 * parsed PK and rejects it when an owner item is known but is neither the link's source nor its
 * target.
 */
package de.hybris.platform.core.resource.link;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.dto.link.LinkDTO;
import de.hybris.platform.core.model.link.LinkModel;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * A link of the item above it, addressed by its PK below .../links: a link whose source or target is that item.
 */
public class LinkResource extends AbstractYResource<LinkModel>
{
	public LinkResource()
	{
		super(LinkModel._TYPECODE);
	}

	@GET
	public Response getLink()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putLink(final LinkDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteLink()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected LinkModel readResource(final String resourceId)
	{
		final LinkModel link = (LinkModel) serviceLocator.getModelService().get(PK.parse(resourceId));
		final Object item = getOwner();
		// Example: under item A, links from A to B and from B to A are returned, while a link from
		// B to C throws; with no owner, any PK passes.
		if (item != null && !item.equals(link.getSource()) && !item.equals(link.getTarget()))
		{
			throw new ModelNotFoundException("link " + resourceId + " doesn't belong to " + item);
		}
		return link;
	}
}
