/*
 * Handles one PathPrefix item over JAX-RS: GET, PUT and DELETE delegate to base-class builders,
 * and readResource loads an item from a resource id. It declares no class-level @Path, so
 * PathPrefixsResource reaches it through a locator. Its own two locators forward nested
 * history-entry and link paths.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PathPrefixDTO;
import de.hybris.platform.print.model.PathPrefixModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PathPrefixResource extends AbstractYResource<PathPrefixModel>
{
	//member HMCHistoryEntries
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String key)
	{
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
		// For /links/abc the LinkResource from resourceCtx gets key "abc" and this prefix as
		// parent, and it is passed to passUniqueMember, all before JAX-RS continues dispatching to
		// it.
		final LinkResource resource = (LinkResource) super.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}

	public PathPrefixResource()
	{
		super("PathPrefix");
	}

	@DELETE
	public Response deletePathPrefix()
	{
		return super.createDeleteResponse().
			build();
	}

	@GET
	public Response getPathPrefix()
	{
		return super.createGetResponse().
			build();
	}

	public PathPrefixModel getPathPrefixModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPathPrefix(final PathPrefixDTO dto)
	{
		return super.createPutResponse(dto).
			build();
	}

	@Override
	protected PathPrefixModel readResource(final String resourceId) throws Exception
	{
		// PK.parse turns the id into a key for the model service lookup.
		return (PathPrefixModel) (super.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setPathPrefixModel(final PathPrefixModel value)
	{
		// Writes the base-class slot that getPathPrefixModel reads.
		super.setResourceValue(value);
	}
}
