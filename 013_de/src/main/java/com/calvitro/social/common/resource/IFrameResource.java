package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.IFrameDTO;
import com.calvitro.social.common.model.IFrameModel;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource for a single IFrame, reached only through the locator in IFramesResource. Unlike the
 * component resources, its id in the URL is a PK, not a uid.
 */
public class IFrameResource extends AbstractYResource<IFrameModel>
{

	public IFrameResource()
	{
		// This type name must match the one IFramesResource passes to its base class.
		super("IFrame");
	}

	/**
	 * Method 'deleteIFrame'.
	 * @return javax.ws.rs.core.Response
	 */
	@DELETE
	public Response deleteIFrame()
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
		// IFrame's URI. The cast must name the same class passed to getResource.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Method 'getIFrame'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getIFrame()
	{
		return createGetResponse().build();
	}

	/**
	 * Returns the mapped POJO for this resource.
	 * 
	 */
	public IFrameModel getIFrameModel()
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
	 * Method 'putIFrame'.
	 * @param dto
	 * @return javax.ws.rs.core.Response
	 */
	@PUT
	public Response putIFrame(final IFrameDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * The resource id is the item's PK.
	 */
	@Override
	protected IFrameModel readResource(final String resourceId) throws Exception
	{
		// The path key must be a PK string; a uid here cannot find an IFrame. Any exception from
		// the parse or the lookup leaves through the throws clause.
		return (IFrameModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setIFrameModel(final IFrameModel value)
	{
		super.setResourceValue(value);
	}
}
