/*
 * Root of the "/amazonorders" REST path. GET returns every order in the collection, wrapped in the
 * collection DTO; POST creates an order from the posted DTO; and a further path segment is handed
 * to a single-order resource. The models sit in the base collection resource and are reached
 * through the collection getter and setter.
 */
package de.daltelor.amazon.core.resource;

import de.daltelor.amazon.core.dto.AmazonOrderDTO;
import de.daltelor.amazon.core.dto.AmazonOrdersDTO;
import de.daltelor.amazon.core.model.AmazonOrderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/amazonorders")
public class AmazonOrdersResource extends AbstractCollectionResource<Collection<AmazonOrderModel>>
{
	/**
	 * Constructor for resource <i>amazonorders</i>.
	 */
	public AmazonOrdersResource()
	{
		super("AmazonOrder");
	}
	
	@GET
	public Response getAllAmazonOrders()
	{
		// Passing AmazonOrdersDTO.class sets the XML shape of the list: an "amazonorders" root
		// holding "amazonorder" elements.
		return createGetResponse().build(AmazonOrdersDTO.class);
	}

	/**
	 * Getter method for <i>amazonorders/{amazonorder}</i> resource.
	 *
	 * @param resourceKey
	 *           key for supplied resource.
	 * @return resource resource instance.
	 */
	@Path("{amazonorder}")
	public AbstractYResource getAmazonOrderResource(@PathParam("amazonorder") final String resourceKey)
	{
		// The child gets its key and parent before prepareJaloSession runs; unlike the item
		// resource's child locators, no unique member is passed here.
		final AmazonOrderResource resource = resourceCtx.getResource(AmazonOrderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}
	
	public Collection<AmazonOrderModel> getAmazonOrdersCollection()
	{
		return super.getResourceValue();
	}
	
	@POST
	public Response postAmazonOrder(final AmazonOrderDTO dto)
	{
		return createPostResponse(dto).build();
	}
	
	public void setAmazonOrdersCollection(final Collection<AmazonOrderModel> value)
	{
		super.setResourceValue(value);
	}
	
}
