package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.IFrameComponentDTO;
import com.calvitro.social.common.model.IFrameComponentModel;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class IFrameComponentResource extends AbstractYResource<IFrameComponentModel>
{

	public IFrameComponentResource()
	{
		// This type name must match the one IFrameComponentsResource passes to its base class.
		super("IFrameComponent");
	}

	/**
	 * Method 'deleteIFrameComponent'.
	 * @return javax.ws.rs.core.Response
	 */
	@DELETE
	public Response deleteIFrameComponent()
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
	 * Method 'getIFrameComponent'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getIFrameComponent()
	{
		return createGetResponse().build();
	}

	/**
	 * Returns the mapped POJO for this resource.
	 * 
	 */
	public IFrameComponentModel getIFrameComponentModel()
	{
		return super.getResourceValue();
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
	 * Method 'putIFrameComponent'.
	 * @param dto
	 * @return javax.ws.rs.core.Response
	 */
	@PUT
	public Response putIFrameComponent(final IFrameComponentDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Looks the component up by its uid.
	 */
	@Override
	protected IFrameComponentModel readResource(final String resourceId) throws Exception
	{
		// Only the uid taken from the path is set on the fresh model, so the uid alone identifies
		// the component to read.
		final IFrameComponentModel model = new IFrameComponentModel();
		model.setUid(resourceId);
		return (IFrameComponentModel) readResourceInternal(model);
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setIFrameComponentModel(final IFrameComponentModel value)
	{
		super.setResourceValue(value);
	}
}
