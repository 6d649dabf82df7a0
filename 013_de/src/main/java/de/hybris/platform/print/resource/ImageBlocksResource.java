/*
 * Root JAX-RS resource for /imageblocks. GET answers with all image blocks as an ImageBlocksDTO,
 * and POST takes an ImageBlockDTO body to create one. A path like /imageblocks/42 is resolved by
 * getImageBlockResource("42"), which hands off to ImageBlockResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ImageBlockDTO;
import de.hybris.platform.print.dto.ImageBlocksDTO;
import de.hybris.platform.print.model.ImageBlockModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET and POST commands to imageblocks
 * 
 */
@Path("/imageblocks")
public class ImageBlocksResource extends AbstractCollectionResource<Collection<ImageBlockModel>>
{
	/**
	 * The constructor for this resource.
	 */
	public ImageBlocksResource() 
	{

		super("ImageBlock");
	}

	@GET
	public Response getAllImageBlocks()
	{
		return createGetResponse().build(ImageBlocksDTO.class);
	}

	/**
	 * Acts as the locator for single image blocks. The child's id and parent are set before it is
	 * returned, since JAX-RS dispatches to it next, and prepareJaloSession is called where the
	 * element's locators call passUniqueMember.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("{imageblock}")
	public AbstractYResource getImageBlockResource(@PathParam("imageblock") final String resourceKey)
	{
		final ImageBlockResource resource = (ImageBlockResource) resourceCtx.getResource(ImageBlockResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		prepareJaloSession();
		return (resource);
	}


	public Collection<ImageBlockModel> getImageBlocksCollection()
	{
		return ((super.getResourceValue()));
	}


	@POST
	public Response postImageBlock(final ImageBlockDTO value)
	{
		return createPostResponse(value).build();
	}

	public void setImageBlocksCollection(final Collection<ImageBlockModel> value)
	{
		super.setResourceValue(value);
	}
}
