/*
 * Serves one PageFormat item over JAX-RS: GET, PUT and DELETE each hand off to a base-class
 * response builder. readResource loads an item by parsing a resource id as a PK. With no
 * class-level @Path, the class is reached through a locator that sets its id and parent first, as
 * PageFormatsResource does. Its own two locators pass nested history-entry and link paths on to
 * their resources.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.PageFormatDTO;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PageFormatResource extends AbstractYResource<PageFormatModel>
{
	//member HMCHistoryEntries
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String key)
	{
		// No HTTP method annotation makes this a sub-resource locator: JAX-RS sends the rest of a
		// path such as /hmchistoryentries/42 to the returned object, so key 42 and the parent are
		// set on it first.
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
		final LinkResource resource = (LinkResource) super.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		super.passUniqueMember(resource);
		return resource;
	}

	public PageFormatResource()
	{
		super("PageFormat");
	}

	@DELETE
	public Response deletePageFormat()
	{
		return super.createDeleteResponse().
			build();
	}

	@GET
	public Response getPageFormat()
	{
		return super.createGetResponse().
			build();
	}

	public PageFormatModel getPageFormatModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPageFormat(final PageFormatDTO dto)
	{
		return super.createPutResponse(dto).
			build();
	}

	@Override
	protected PageFormatModel readResource(final String resourceId) throws Exception
	{
		// Turns an id such as "12345" into a PK, loads that item through the model service and
		// casts the result to PageFormatModel.
		return (PageFormatModel) (super.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setPageFormatModel(final PageFormatModel value)
	{
		super.setResourceValue(value);
	}
}
