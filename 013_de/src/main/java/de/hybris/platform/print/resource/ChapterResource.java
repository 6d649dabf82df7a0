/*
 * Serves one ChapterModel below /chapters/{chapter}, with ChaptersResource setting its id and
 * parent before dispatch. GET, PUT with a ChapterDTO, and DELETE all delegate to inherited
 * response builders. Nested paths for history entries and links create child resources that are
 * parented to this chapter.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ChapterDTO;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ChapterResource extends AbstractYResource<ChapterModel>
{
	public ChapterResource()
	{
		super("Chapter");
	}

	@DELETE
	public Response deleteChapter()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getChapter()
	{
		return createGetResponse().build();
	}

	public ChapterModel getChapterModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Both nested locators follow one sequence. They fetch the child from the resource context,
	 * give it the segment as id and this resource as parent, then pass it to passUniqueMember
	 * before returning it.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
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
	public Response putChapter(final ChapterDTO instance)
	{
		return createPutResponse(instance).build();
	}

	@Override
	protected ChapterModel readResource(final String id) throws Exception
	{
		// Turns the path segment into a primary key with PK.parse and loads the matching model
		// through the model service.
		return serviceLocator.getModelService().get(PK.parse(id));
	}

	public void setChapterModel(final ChapterModel instance)
	{
		super.setResourceValue(instance);
	}

}
