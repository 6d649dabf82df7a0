/*
 * Serves one master page. GET, PUT from a MasterPageDTO and DELETE all delegate to the base
 * class's create*Response builders. Locators route hmchistoryentries and links below the page to
 * child resources, each with its key and this resource as parent. MasterPagesResource sets the id
 * beforehand, and readResource turns it into a MasterPageModel.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.MasterPageDTO;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET, PUT and DELETE commands on a masterpage element
 * 
 */
public class MasterPageResource extends AbstractYResource<MasterPageModel>
{
	/**
	 * The constructor for this resource.
	 */
	public MasterPageResource() 
	{

		super("MasterPage");
	}


	@DELETE
	public Response deleteMasterPage()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator. The child comes from resourceCtx, gets its key and parent, and has
	 * passUniqueMember applied, all before JAX-RS dispatches the request to it.
	 */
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

	/**
	 * Uses the same locator sequence for /links/{link} beneath this master page.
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

	@GET
	public Response getMasterPage()
	{
		return createGetResponse().build();
	}

	public MasterPageModel getMasterPageModel()
	{
		return (super.getResourceValue());
	}

	@PUT
	public Response putMasterPage(final MasterPageDTO value)
	{
		return createPutResponse(value).build();
	}

	/**
	 * Looks the item up by PK via the model service. A non-master-page item makes the cast throw
	 * ClassCastException.
	 */
	@Override
	protected MasterPageModel readResource(final String resourceId) throws Exception
	{
		return ((MasterPageModel) serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setMasterPageModel(final MasterPageModel value)
	{
		super.setResourceValue(value);
	}
}
