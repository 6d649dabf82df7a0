/*
 * Serves one CrossreferenceTargetPlaceholder item. GET, PUT and DELETE delegate to response
 * builders from AbstractYResource, and history-entry and link sub-paths are returned as configured
 * child resources. The item has no class-level @Path: CrossreferenceTargetPlaceholdersResource
 * sets its id through a locator, and readResource resolves that id to a model by primary key.
 */
package de.hybris.platform.print.resource.link;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.link.CrossreferenceTargetPlaceholderDTO;
import de.hybris.platform.print.model.link.CrossreferenceTargetPlaceholderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class CrossreferenceTargetPlaceholderResource extends AbstractYResource<CrossreferenceTargetPlaceholderModel>
{

	public CrossreferenceTargetPlaceholderResource()
	{
		super("CrossreferenceTargetPlaceholder");
	}

	@DELETE
	public Response deleteCrossreferenceTargetPlaceholder()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getCrossreferenceTargetPlaceholder()
	{
		return createGetResponse().build();
	}

	public CrossreferenceTargetPlaceholderModel getCrossreferenceTargetPlaceholderModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Sub-resource locator, so it has no HTTP method. JAX-RS matches the remaining path against
	 * the returned HMCHistoryEntryResource, which has its id and parent set before it is returned.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String resourceKey)
	{
		final HMCHistoryEntryResource resource = resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Follows the same pattern for links: fetch the child from resourceCtx, set its id and parent,
	 * call passUniqueMember, then return it.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link")
	final String resourceKey)
	{
		final LinkResource resource = resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putCrossreferenceTargetPlaceholder(final CrossreferenceTargetPlaceholderDTO crossreferencetargetplaceholder)
	{
		return createPutResponse(crossreferencetargetplaceholder).build();
	}

	/**
	 * An exception from PK.parse or the model service propagates, since the method declares throws
	 * Exception.
	 */
	@Override
	protected CrossreferenceTargetPlaceholderModel readResource(final String resourceId) throws Exception
	{
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setCrossreferenceTargetPlaceholderModel(final CrossreferenceTargetPlaceholderModel resource)
	{
		super.setResourceValue(resource);
	}
}
