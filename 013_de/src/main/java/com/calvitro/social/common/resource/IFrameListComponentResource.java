package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.IFrameListComponentDTO;
import com.calvitro.social.common.model.IFrameListComponentModel;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class IFrameListComponentResource extends AbstractYResource<IFrameListComponentModel>
{

	public IFrameListComponentResource()
	{
		// This type name must match the one IFrameListComponentsResource passes to its base class.
		super("IFrameListComponent");
	}

	/**
	 * Method 'deleteIFrameListComponent'.
	 * @return javax.ws.rs.core.Response
	 */
	@DELETE
	public Response deleteIFrameListComponent()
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
	 * Method 'getIFrameListComponent'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getIFrameListComponent()
	{
		return createGetResponse().build();
	}

	/**
	 * Returns the mapped POJO for this resource.
	 * 
	 */
	public IFrameListComponentModel getIFrameListComponentModel()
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
	 * Method 'putIFrameListComponent'.
	 * @param dto
	 * @return javax.ws.rs.core.Response
	 */
	@PUT
	public Response putIFrameListComponent(final IFrameListComponentDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Looks the component up by its uid.
	 */
	@Override
	protected IFrameListComponentModel readResource(final String resourceId) throws Exception
	{
		// Only the uid taken from the path is set on the fresh model, so the uid alone identifies
		// the list component to read.
		final IFrameListComponentModel model = new IFrameListComponentModel();
		model.setUid(resourceId);
		return (IFrameListComponentModel) readResourceInternal(model);
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setIFrameListComponentModel(final IFrameListComponentModel value)
	{
		super.setResourceValue(value);
	}
}
