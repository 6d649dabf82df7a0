package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.CustomPlaceholderDTO;
import de.hybris.platform.print.model.CustomPlaceholderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link CustomPlaceholderModel}<code>CustomPlaceholder</code> type.
 */
public class CustomPlaceholderResource extends AbstractYResource<CustomPlaceholderModel>
{
	public CustomPlaceholderResource()
	{
		super("CustomPlaceholder");
	}

	/**
	 * Request deleting the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Empty, when the envelope is not set.
	 */
	@DELETE
	public Response deleteCustomPlaceholder()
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
	public Response getCustomPlaceholder()
	{
		return this.createGetResponse().build();
	}

	/**
	 * Hybris model type.
	 */
	public CustomPlaceholderModel getCustomPlaceholderModel()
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
		// Serves /customplaceholders/{pk}/hmchistoryentries/{hmchistoryentry}. The child needs its
		// id and parent set before JAX-RS continues matching on it.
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
		// Same steps as the history entry locator, for the links path under this placeholder.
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
	public Response putCustomPlaceholder(final CustomPlaceholderDTO dto)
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
	protected CustomPlaceholderModel readResource(final String resourceId) throws Exception
	{
		// The id is parsed as a PK, not treated as a code. A segment that is not a PK string fails
		// here. A PK of an item of another type fails the cast with ClassCastException. All
		// exceptions propagate from this method.
		return (CustomPlaceholderModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Hybris model type.
	 */
	public void setCustomPlaceholderModel(final CustomPlaceholderModel value)
	{
		super.setResourceValue(value);
	}


}
