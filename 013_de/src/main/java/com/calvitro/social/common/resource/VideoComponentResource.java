package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.VideoComponentDTO;
import com.calvitro.social.common.model.VideoComponentModel;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class VideoComponentResource extends AbstractYResource<VideoComponentModel>
{

	public VideoComponentResource()
	{
		// This type name must match the one VideoComponentsResource passes to its base class.
		super("VideoComponent");
	}

	/**
	 * Method 'deleteVideoComponent'.
	 * @return javax.ws.rs.core.Response
	 */
	@DELETE
	public Response deleteVideoComponent()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Retrieves the HMCHistoryEntry resource
	 * @param resourceKey of the requested HMCHistoryEntry
	 * @return the HMCHistoryEntry resource to be handled
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// JAX-RS ignores the leading slash in the @Path above, so the entry resolves under this
		// component's URI. The cast must name the same class passed to getResource.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Retrieves the Link resource
	 * @param resourceKey of the requested Link
	 * @return the Link resource to be handled
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Method 'getVideoComponent'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getVideoComponent()
	{
		return createGetResponse().build();
	}

	/**
	 * Returns the mapped POJO for this resource.
	 * 
	 */
	public VideoComponentModel getVideoComponentModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Method 'putVideoComponent'.
	 * @param dto
	 * @return javax.ws.rs.core.Response
	 */
	@PUT
	public Response putVideoComponent(final VideoComponentDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Looks the component up by its uid.
	 */
	@Override
	protected VideoComponentModel readResource(final String resourceId) throws Exception
	{
		// Only the uid taken from the path is set on the fresh model, so the uid alone identifies
		// the component to read.
		final VideoComponentModel model = new VideoComponentModel();
		model.setUid(resourceId);
		return (VideoComponentModel) readResourceInternal(model);
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setVideoComponentModel(final VideoComponentModel value)
	{
		super.setResourceValue(value);
	}
}
