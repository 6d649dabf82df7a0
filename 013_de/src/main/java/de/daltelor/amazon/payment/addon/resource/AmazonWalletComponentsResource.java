/*
 * Lists all wallet components at /amazonwalletcomponents. GET returns the full collection, and a
 * locator sends /amazonwalletcomponents/{key} to a single-component resource. The collection is
 * kept as the base class resource value through the accessors here.
 */
package de.daltelor.amazon.payment.addon.resource;

import de.daltelor.amazon.payment.addon.dto.AmazonWalletComponentsDTO;
import de.daltelor.amazon.payment.addon.model.AmazonWalletComponentModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/amazonwalletcomponents")
public class AmazonWalletComponentsResource extends AbstractCollectionResource<Collection<AmazonWalletComponentModel>>
{
	/**
	 * Creates the collection resource for the AmazonWalletComponent type.
	 */
	public AmazonWalletComponentsResource()
	{
		super("AmazonWalletComponent");
	}
	
	/**
	 * Get operation.
	 */
	
	
	@GET
	public Response getAllAmazonWalletComponents()
	{
		// Passing the collection DTO class makes the root amazonwalletcomponents, with one
		// amazonwalletcomponent element per item.
		return createGetResponse().build(AmazonWalletComponentsDTO.class);
	}
	
	/**
	 * Subresource accessor method.
	 */
	
	@Path("{amazonwalletcomponent}")
	public AbstractYResource getAmazonWalletComponentResource(@PathParam("amazonwalletcomponent")
	String resourceKey)
	{
		// Without an HTTP method annotation, this acts as a JAX-RS locator whose returned child
		// serves the request. The child gets its id and parent, then prepareJaloSession runs on
		// this resource before the child is returned, and no passUniqueMember call is made.
		final AmazonWalletComponentResource childResource = (AmazonWalletComponentResource) resourceCtx
				.getResource(AmazonWalletComponentResource.class);
		childResource.setResourceId(resourceKey);
		childResource.setParentResource(this);
		super.prepareJaloSession();
		return childResource;
	}
	
	/**
	 * Returns the resource value.
	 */
	
	
	public Collection<AmazonWalletComponentModel> getAmazonWalletComponentsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * Sets the resource value.
	 */
	
	
	public void setAmazonWalletComponentsCollection(
			final Collection<AmazonWalletComponentModel> amazonWalletComponentsCollection)
	{
		super.setResourceValue(amazonWalletComponentsCollection);
	}
	
}
