/*
 * Serves one ChapterParagraphStyleModel as a JAX-RS sub-resource. It has no @Path of its own and
 * is reached through ChapterParagraphStylesResource, which sets its id and parent. GET, PUT and
 * DELETE each delegate to an inherited response builder, and readResource loads the model for the
 * id. History-entry and link paths lead to child resources that take this resource as their
 * parent.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ChapterParagraphStyleDTO;
import de.hybris.platform.print.model.ChapterParagraphStyleModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ChapterParagraphStyleResource extends AbstractYResource<ChapterParagraphStyleModel>
{
	public ChapterParagraphStyleResource()
	{
		super("ChapterParagraphStyle");
	}

	@DELETE
	public Response deleteChapterParagraphStyle()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getChapterParagraphStyle()
	{
		return createGetResponse().build();
	}

	public ChapterParagraphStyleModel getChapterParagraphStyleModel()
	{
		return super.getResourceValue();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Item-level locators hand the child to passUniqueMember, whereas the collection locator
		// that created this resource calls prepareJaloSession instead.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putChapterParagraphStyle(final ChapterParagraphStyleDTO instance)
	{
		return createPutResponse(instance).build();
	}

	@Override
	protected ChapterParagraphStyleModel readResource(final String id) throws Exception
	{
		// The id is the path segment set by the parent locator. It is parsed as a PK and looked up
		// through the model service, and a parse or lookup failure leaves through the declared
		// Exception.
		return serviceLocator.getModelService().get(PK.parse(id));
	}

	public void setChapterParagraphStyleModel(final ChapterParagraphStyleModel instance)
	{
		super.setResourceValue(instance);
	}

}
