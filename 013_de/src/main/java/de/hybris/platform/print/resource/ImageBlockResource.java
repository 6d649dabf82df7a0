/*
 * Serves one image block at /imageblocks/{imageblock}. GET, PUT (with an ImageBlockDTO body) and
 * DELETE each return the base class's builder result. Two locators route
 * hmchistoryentries/{hmchistoryentry} and links/{link} to child resources, giving each child its
 * key and this resource as its parent. The id set by ImageBlocksResource is turned into an
 * ImageBlockModel in readResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ImageBlockDTO;
import de.hybris.platform.print.model.ImageBlockModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A web service resource class, used to handle GET, PUT and DELETE commands on a imageblock element
 * 
 */
public class ImageBlockResource extends AbstractYResource<ImageBlockModel>
{
	/**
	 * The constructor for this resource.
	 */
	public ImageBlockResource() 
	{

		super("ImageBlock");
	}


	@DELETE
	public Response deleteImageBlock()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator. The child comes from resourceCtx instead of being constructed
	 * directly, and it must get its key and parent before it is returned for JAX-RS to dispatch
	 * into.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@GET
	public Response getImageBlock()
	{
		return createGetResponse().build();
	}

	public ImageBlockModel getImageBlockModel()
	{
		return (super.getResourceValue());
	}

	/**
	 * Routes /links/{link} under this image block through the same sequence: key, parent,
	 * passUniqueMember, then return.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return (resource);
	}

	@PUT
	public Response putImageBlock(final ImageBlockDTO value)
	{
		return createPutResponse(value).build();
	}

	/**
	 * Loads the item by parsing the id into a PK and asking the model service. The cast to
	 * ImageBlockModel throws ClassCastException when the item is of another type.
	 */
	@Override
	protected ImageBlockModel readResource(final String resourceId) throws Exception
	{
		return ((ImageBlockModel) serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	public void setImageBlockModel(final ImageBlockModel value)
	{
		super.setResourceValue(value);
	}
}
