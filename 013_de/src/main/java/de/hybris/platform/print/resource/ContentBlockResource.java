package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ContentBlockDTO;
import de.hybris.platform.print.model.ContentBlockModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link ContentBlockModel}<code>ContentBlock</code> type.
 */
public class ContentBlockResource extends AbstractYResource<ContentBlockModel>
{
	public ContentBlockResource()
	{
		super("ContentBlock");
	}

	/**
	 * Request deleting the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Empty, when the envelope is not set.
	 */
	@DELETE
	public Response deleteContentBlock()
	{
		return this.createDeleteResponse().build();
	}

	/**
	 * Request the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getContentBlock()
	{
		return this.createGetResponse().build();
	}

	/**
	 * Hybris model type.
	 */
	public ContentBlockModel getContentBlockModel()
	{
		return super.getResourceValue();
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Serves /contentblocks/{pk}/hmchistoryentries/{hmchistoryentry}. Id and parent are set
		// before the child is handed back to JAX-RS for dispatch.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same wiring as the history entry locator, for /links/{link} under this block.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Store the given dto fields in the underlying item.
	 * 
	 * @param dto
	 *           Request content. Type is application/xml.
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@PUT
	public Response putContentBlock(final ContentBlockDTO dto)
	{
		return this.createPutResponse(dto).build();
	}

	/*
	 * Initialize the managed resource from hybris platform.
	 * 
	 * @param resourceId
	 * 
	 * @return Resource value
	 */
	@Override
	protected ContentBlockModel readResource(final String resourceId) throws Exception
	{
		// Unlike the Comet resources, the id must be a PK string, not a code. It is parsed and
		// loaded through the model service. If the PK belongs to another type, the cast throws
		// ClassCastException. Parse and lookup exceptions propagate.
		return (ContentBlockModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Hybris model type.
	 */
	public void setContentBlockModel(final ContentBlockModel value)
	{
		super.setResourceValue(value);
	}


}
