package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.GridElementDTO;
import de.hybris.platform.print.model.GridElementModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link GridElementModel}<code>GridElement</code> type.
 */
public class GridElementResource extends AbstractYResource<GridElementModel>
{
	public GridElementResource()
	{
		super("GridElement");
	}

	/**
	 * Request deleting the underlying item.
	 * 
	 * 
	 * @return HTTP Response. Empty, when the envelope is not set.
	 */
	@DELETE
	public Response deleteGridElement()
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
	public Response getGridElement()
	{
		return this.createGetResponse().build();
	}

	/**
	 * Hybris model type.
	 */
	public GridElementModel getGridElementModel()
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
		// Serves /gridelements/{pk}/hmchistoryentries/{hmchistoryentry}. The child gets id and
		// parent before it is returned for further dispatch.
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
		// Same steps as the history entry locator, for the links path under this element.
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
	public Response putGridElement(final GridElementDTO dto)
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
	protected GridElementModel readResource(final String resourceId) throws Exception
	{
		// The id is parsed as a PK and loaded through the model service, not matched as a code. A
		// PK of another item type fails the cast with ClassCastException. Failures propagate as
		// the declared exception.
		return (GridElementModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Hybris model type.
	 */
	public void setGridElementModel(final GridElementModel value)
	{
		super.setResourceValue(value);
	}


}
