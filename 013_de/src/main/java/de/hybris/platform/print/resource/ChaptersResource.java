/*
 * Publishes ChapterModel objects as a JAX-RS collection under /chapters. GET lists the stored
 * collection as a ChaptersDTO, POST forwards one ChapterDTO to the inherited post builder, and
 * /chapters/{chapter} is handed to a ChapterResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ChapterDTO;
import de.hybris.platform.print.dto.ChaptersDTO;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/chapters")
public class ChaptersResource extends AbstractCollectionResource<Collection<ChapterModel>>
{
	public ChaptersResource()
	{
		super("Chapter");
	}

	@GET
	public Response getAllChapters()
	{
		return createGetResponse().build(ChaptersDTO.class);
	}

	@Path("{chapter}")
	public AbstractYResource getChapterResource(@PathParam("chapter") final String resourceKey)
	{
		// The segment becomes the ChapterResource id, which that resource later parses as a PK.
		// The Jalo session is prepared after the child is linked to this parent.
		final ChapterResource resource = (ChapterResource) resourceCtx.getResource(ChapterResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<ChapterModel> getChaptersCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postChapter(final ChapterDTO instances)
	{
		return createPostResponse(instances).build();
	}

	public void setChaptersCollection(final Collection<ChapterModel> instances)
	{
		super.setResourceValue(instances);
	}
}
