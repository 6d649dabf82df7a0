/*
 * Publishes ParagraphStyle items under /paragraphstyles. GET builds its Response through
 * ParagraphStylesDTO, POST takes a ParagraphStyleDTO, and the {paragraphstyle} locator passes one
 * id to a ParagraphStyleResource. The typed getter and setter read and replace the collection held
 * by the base class.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ParagraphStyleDTO;
import de.hybris.platform.print.dto.ParagraphStylesDTO;
import de.hybris.platform.print.model.ParagraphStyleModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/paragraphstyles")
public class ParagraphStylesResource extends AbstractCollectionResource<Collection<ParagraphStyleModel>>
{
	public ParagraphStylesResource()
	{
		super("ParagraphStyle");
	}

	@GET
	public Response getAllParagraphStyles()
	{
		return createGetResponse().
			build(ParagraphStylesDTO.class);
	}

	@Path("{paragraphstyle}")
	public AbstractYResource getParagraphStyleResource(@PathParam("paragraphstyle")
	final String paragraphstyleId)
	{
		// The child is fetched from resourceCtx and gets the path segment as id and this
		// collection as parent. It is returned only after prepareJaloSession.
		final ParagraphStyleResource resource = (ParagraphStyleResource) super.resourceCtx
				.getResource(ParagraphStyleResource.class);
		resource.setResourceId(paragraphstyleId);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<ParagraphStyleModel> getParagraphStylesCollection()
	{
		return (Collection<ParagraphStyleModel>) super.getResourceValue();
	}

	@POST
	public Response postParagraphStyle(final ParagraphStyleDTO dto)
	{
		return super.createPostResponse(dto).
			build();
	}

	public void setParagraphStylesCollection(final Collection<ParagraphStyleModel> value)
	{
		// Stores the collection in the same slot that getParagraphStylesCollection reads.
		super.setResourceValue(value);
	}
}
