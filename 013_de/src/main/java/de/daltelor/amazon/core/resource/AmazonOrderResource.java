/*
 * Serves a single order item over REST. The id taken from the URL is parsed as a primary key, the
 * item is loaded through the model service, and GET, PUT and DELETE are answered by the base class
 * response builders. History entries and links of the item are reached as child resources, each
 * taken from the resource context and tied to this resource as its parent. The model can also be
 * set directly through the setter instead of being read.
 */
package de.daltelor.amazon.core.resource;

import de.daltelor.amazon.core.dto.AmazonOrderDTO;
import de.daltelor.amazon.core.model.AmazonOrderModel;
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

public class AmazonOrderResource extends AbstractYResource<AmazonOrderModel>
{
	/**
	 * Constructor for resource <i>amazonorder</i>.
	 */
	public AmazonOrderResource()
	{
		// "AmazonOrder" is the type code handed to the base class, the same one the collection
		// resource uses.
		super("AmazonOrder");
	}
	
	@DELETE
	public Response deleteAmazonOrder()
	{
		return createDeleteResponse().build();
	}
	
	@GET
	public Response getAmazonOrder()
	{
		return createGetResponse().build();
	}
	
	public AmazonOrderModel getAmazonOrderModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Getter method for <i>hmchistoryentries/{hmchistoryentry}</i> resource.
	 *
	 * @param resourceKey
	 *           key for supplied resource.
	 * @return resource resource instance.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
	@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The child gets its key, its parent and the unique member before it is returned, so the
		// JAX-RS runtime passes the rest of the path to a prepared instance.
		final HMCHistoryEntryResource resource = ((HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class));
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}
	
	/**
	 * Getter method for <i>links/{link}</i> resource.
	 *
	 * @param resourceKey
	 *           key for supplied resource.
	 * @return resource resource instance.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = ((LinkResource) resourceCtx.getResource(LinkResource.class));
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}
	
	@PUT
	public Response putAmazonOrder(final AmazonOrderDTO dto)
	{
		// The DTO's modified-properties set, filled by its setters, records which attributes the
		// request changed.
		return createPutResponse(dto).build();
	}
	
	@Override
	protected AmazonOrderModel readResource(final String resourceId) throws Exception
	{
		// An id that belongs to an item of another type fails the cast with ClassCastException;
		// since the method declares throws Exception, parse and lookup failures go on to the base
		// class.
		return ((AmazonOrderModel) ((serviceLocator.getModelService()).get(PK.parse(resourceId))));
	}
	
	public void setAmazonOrderModel(final AmazonOrderModel value)
	{
		super.setResourceValue(value);
	}
	
}
