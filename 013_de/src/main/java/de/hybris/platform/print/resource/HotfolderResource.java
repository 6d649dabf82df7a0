/*
 * Handles a single hotfolder at /hotfolders/{hotfolder}: GET reads it, PUT updates it from a
 * HotfolderDTO, and DELETE removes it, each through the base class's response builders. Requests
 * for hmchistoryentries and links below it are handed to child resources, and each child gets its
 * id and this resource as its parent. HotfoldersResource sets this resource's id before dispatch,
 * and readResource resolves that id to a HotfolderModel.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.HotfolderDTO;
import de.hybris.platform.print.model.HotfolderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET, PUT and DELETE commands on a hotfolder element
 * 
 */
public class HotfolderResource extends AbstractYResource<HotfolderModel>
{
	/**
	 * The constructor for this resource.
	 */
	public HotfolderResource() 
	{

		super("Hotfolder");
	}


	@DELETE
	public Response deleteHotfolder()
	{
		return createDeleteResponse().build();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@GET
	public Response getHotfolder()
	{
		return createGetResponse().build();
	}

	public HotfolderModel getHotfolderModel()
	{
		return (super.getResourceValue());
	}

	/**
	 * Follows the same steps as the history-entry locator, but for /links/{link}, and returns a
	 * LinkResource.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@PUT
	public Response putHotfolder(final HotfolderDTO value)
	{
		return createPutResponse(value).build();
	}

	/**
	 * Turns the path id into a PK and fetches the item from the model service. A non-hotfolder
	 * item fails the cast with ClassCastException.
	 */
	@Override
	protected HotfolderModel readResource(final String resourceId) throws Exception
	{
		return ((HotfolderModel) serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setHotfolderModel(final HotfolderModel value)
	{
		super.setResourceValue(value);
	}
}
