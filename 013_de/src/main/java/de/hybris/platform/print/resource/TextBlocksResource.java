/*
 * Roots /textblocks. GET returns the TextBlock collection through the TextBlocksDTO wrapper, POST
 * creates one item from a TextBlockDTO, and {textblock} is delegated to a TextBlockResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.TextBlockDTO;
import de.hybris.platform.print.dto.TextBlocksDTO;
import de.hybris.platform.print.model.TextBlockModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/textblocks")
public class TextBlocksResource extends AbstractCollectionResource<Collection<TextBlockModel>>
{

	public TextBlocksResource()
	{
		super("TextBlock");
	}

	@GET
	public Response getAllTextBlocks()
	{
		return createGetResponse().build(TextBlocksDTO.class);
	}

	/**
	 * Unlike the locators in the item resources, this one calls prepareJaloSession on itself
	 * instead of passUniqueMember on the child, after setting the child's id and parent.
	 */
	@Path("{textblock}")
	public AbstractYResource getTextBlockResource(@PathParam("textblock")
	final String resourceKey)
	{
		final TextBlockResource resource = resourceCtx.getResource(TextBlockResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<TextBlockModel> getTextBlocksCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postTextBlock(final TextBlockDTO textBlock)
	{
		return createPostResponse(textBlock).build();
	}

	/**
	 * Typed alias of setResourceValue for the collection value.
	 */
	public void setTextBlocksCollection(final Collection<TextBlockModel> resource)
	{
		super.setResourceValue(resource);
	}
}
