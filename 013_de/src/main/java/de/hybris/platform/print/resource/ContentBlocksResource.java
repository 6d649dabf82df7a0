package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ContentBlockDTO;
import de.hybris.platform.print.dto.ContentBlocksDTO;
import de.hybris.platform.print.model.ContentBlockModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link java.util.Collection<ContentBlockModel>}<code>ContentBlock</code> collection
 * type.
 */
@Path("/contentblocks")
public class ContentBlocksResource extends AbstractCollectionResource<Collection<ContentBlockModel>>
{
	/**
	 * Root resource for /contentblocks. Its type code must equal the one in ContentBlockResource.
	 */
	public ContentBlocksResource()
	{
		super("ContentBlock");
	}

	/**
	 * Lists all items of the type ContentBlock (not advised, use search exact instead).
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getAllContentBlocks()
	{
		// The list is built with the ContentBlocksDTO class.
		return this.createGetResponse().build(ContentBlocksDTO.class);
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("{contentblock}")
	public AbstractYResource getContentBlockResource(@PathParam("contentblock") final String resourceKey)
	{
		// Relative path, so /contentblocks/{pk} passes the raw segment as resourceKey.
		// ContentBlockResource then parses it as a PK.
		ContentBlockResource resource = null;
		resource = (ContentBlockResource) resourceCtx.getResource(ContentBlockResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Hybris model type.
	 */
	public Collection<ContentBlockModel> getContentBlocksCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Creates an item of type ContentBlock initialized with the given dto fields. Use envelope fields to step in the
	 * creation process.
	 * 
	 * @param dto
	 *           Request content. Type is application/xml.
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@POST
	public Response postContentBlock(final ContentBlockDTO dto)
	{
		// POST goes to the collection path itself. The created item is built from the dto fields,
		// and envelope fields can steer creation.
		return this.createPostResponse(dto).build();
	}

	/**
	 * Hybris model type.
	 */
	public void setContentBlocksCollection(final Collection<ContentBlockModel> value)
	{
		super.setResourceValue(value);
	}


}
