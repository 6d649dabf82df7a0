/*
 * Root resource for PathPrefix items at /pathprefixs. GET builds its response as PathPrefixsDTO,
 * POST accepts one PathPrefixDTO, and {pathprefix} is routed to a PathPrefixResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.PathPrefixDTO;
import de.hybris.platform.print.dto.PathPrefixsDTO;
import de.hybris.platform.print.model.PathPrefixModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/pathprefixs")
public class PathPrefixsResource extends AbstractCollectionResource<Collection<PathPrefixModel>>
{
	public PathPrefixsResource()
	{
		super("PathPrefix");
	}

	@GET
	public Response getAllPathPrefixs()
	{
		return super.createGetResponse().
			build(PathPrefixsDTO.class);
	}

	@Path("{pathprefix}")
	public AbstractYResource getPathPrefixResource(@PathParam("pathprefix")
	final String pathprefixId)
	{
		// Given /pathprefixs/12345, the child gets id "12345" and this collection as parent, and
		// prepareJaloSession runs before JAX-RS hands it the rest of the request.
		final PathPrefixResource resource = (PathPrefixResource) super.resourceCtx.getResource(PathPrefixResource.class);
		resource.setResourceId(pathprefixId);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PathPrefixModel> getPathPrefixsCollection()
	{
		// Casts the untyped base value back to the PathPrefix collection without a check.
		return (Collection<PathPrefixModel>) super.getResourceValue();
	}

	@POST
	public Response postPathPrefix(final PathPrefixDTO dto)
	{
		return super.createPostResponse(dto).
			build();
	}

	public void setPathPrefixsCollection(final Collection<PathPrefixModel> value)
	{
		super.setResourceValue(value);
	}
}
