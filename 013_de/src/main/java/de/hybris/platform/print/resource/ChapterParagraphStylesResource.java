/*
 * Publishes ChapterParagraphStyleModel objects as a JAX-RS collection under
 * /chapterparagraphstyles. GET lists them as a ChapterParagraphStylesDTO and POST accepts one
 * ChapterParagraphStyleDTO. A path segment below the collection selects a
 * ChapterParagraphStyleResource, whose readResource turns that segment into a model, so the
 * segment is expected to be a PK string.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ChapterParagraphStyleDTO;
import de.hybris.platform.print.dto.ChapterParagraphStylesDTO;
import de.hybris.platform.print.model.ChapterParagraphStyleModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/chapterparagraphstyles")
public class ChapterParagraphStylesResource extends AbstractCollectionResource<Collection<ChapterParagraphStyleModel>>
{
	public ChapterParagraphStylesResource()
	{
		// ChapterParagraphStyleResource passes the same name to its superclass, so the item and
		// collection resources describe one type.
		super("ChapterParagraphStyle");
	}

	@GET
	public Response getAllChapterParagraphStyles()
	{
		return createGetResponse().build(ChapterParagraphStylesDTO.class);
	}

	@Path("{chapterparagraphstyle}")
	public AbstractYResource getChapterParagraphStyleResource(
			@PathParam("chapterparagraphstyle") final String resourceKey)
	{
		// The child is resolved per request from the resource context, then given its id and
		// parent.
		final ChapterParagraphStyleResource resource = (ChapterParagraphStyleResource) resourceCtx
				.getResource(ChapterParagraphStyleResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<ChapterParagraphStyleModel> getChapterParagraphStylesCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postChapterParagraphStyle(final ChapterParagraphStyleDTO instances)
	{
		return createPostResponse(instances).build();
	}

	public void setChapterParagraphStylesCollection(final Collection<ChapterParagraphStyleModel> instances)
	{
		super.setResourceValue(instances);
	}
}
