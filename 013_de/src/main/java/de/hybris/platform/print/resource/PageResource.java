/*
 * Handles a single Page item for JAX-RS: GET, PUT and DELETE delegate to the base class's
 * create*Response builders. readResource turns a resource id into the item. PagesResource creates
 * this class through its {page} locator, and the class adds locators for nested history entries
 * and links.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PageDTO;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PageResource extends AbstractYResource<PageModel>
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
		// As with history entries, the LinkResource from resourceCtx gets the {link} segment as id
		// and this page as parent. Then passUniqueMember(resource) runs, and all of this happens
		// before JAX-RS dispatches to it.
		final LinkResource resource = (LinkResource) super.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}

	public PageResource()
	{
		super("Page");
	}

	@DELETE
	public Response deletePage()
	{
		return super.createDeleteResponse().
			build();
	}

	@GET
	public Response getPage()
	{
		return super.createGetResponse().
			build();
	}

	public PageModel getPageModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPage(final PageDTO dto)
	{
		return super.createPutResponse(dto).
			build();
	}

	@Override
	protected PageModel readResource(final String resourceId) throws Exception
	{
		// Parses the id string into a PK, asks the model service for that item and casts the
		// result to PageModel.
		return (PageModel) (super.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setPageModel(final PageModel value)
	{
		super.setResourceValue(value);
	}
}
