package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ExpressionPlaceholderDTO;
import de.hybris.platform.print.model.ExpressionPlaceholderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link ExpressionPlaceholderModel}<code>ExpressionPlaceholder</code> type.
 */
public class ExpressionPlaceholderResource extends AbstractYResource<ExpressionPlaceholderModel>
{
	public ExpressionPlaceholderResource()
	{
		super("ExpressionPlaceholder");
	}

	/**
	 * Request deleting the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Empty, when the envelope is not set.
	 */
	@DELETE
	public Response deleteExpressionPlaceholder()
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
	public Response getExpressionPlaceholder()
	{
		return this.createGetResponse().build();
	}

	/**
	 * Hybris model type.
	 */
	public ExpressionPlaceholderModel getExpressionPlaceholderModel()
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
		// Serves /expressionplaceholders/{pk}/hmchistoryentries/{hmchistoryentry}. Id and parent
		// must be set here, because JAX-RS uses the returned object only after this method
		// finishes.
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
		// Same wiring as the history entry locator, for /links/{link} below this placeholder.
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
	public Response putExpressionPlaceholder(final ExpressionPlaceholderDTO dto)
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
	protected ExpressionPlaceholderModel readResource(final String resourceId) throws Exception
	{
		// Lookup is by PK, so the path segment must be a parsable PK string, not a code. A PK of a
		// different item type fails the cast with ClassCastException. Parse or load exceptions
		// propagate.
		return (ExpressionPlaceholderModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Hybris model type.
	 */
	public void setExpressionPlaceholderModel(final ExpressionPlaceholderModel value)
	{
		super.setResourceValue(value);
	}


}
