/*
 * Exposes all pay button components at /amazonpaybuttoncomponents. GET returns the full
 * collection, and a locator passes /amazonpaybuttoncomponents/{key} to a single-component
 * resource. The collection is held as the base class resource value through the accessors below.
 */
package de.daltelor.amazon.payment.addon.resource;

import de.daltelor.amazon.payment.addon.dto.AmazonPayButtonComponentsDTO;
import de.daltelor.amazon.payment.addon.model.AmazonPayButtonComponentModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/amazonpaybuttoncomponents")
public class AmazonPayButtonComponentsResource extends AbstractCollectionResource<Collection<AmazonPayButtonComponentModel>>
{
	/**
	 * Creates the collection resource for the AmazonPayButtonComponent type.
	 */
	public AmazonPayButtonComponentsResource()
	{
		super("AmazonPayButtonComponent");
	}
	
	/**
	 * Get operation.
	 */
	
	
	@GET
	public Response getAllAmazonPayButtonComponents()
	{
		// The collection DTO class fixes the response root as amazonpaybuttoncomponents, with one
		// amazonpaybuttoncomponent element per item.
		return createGetResponse().build(AmazonPayButtonComponentsDTO.class);
	}
	
	/**
	 * Subresource accessor method.
	 */
	
	@Path("{amazonpaybuttoncomponent}")
	public AbstractYResource getAmazonPayButtonComponentResource(@PathParam("amazonpaybuttoncomponent")
	String resourceKey)
	{
		// With no HTTP method annotation, this is a JAX-RS locator, and the returned child serves
		// the request. The child receives its id and parent, then prepareJaloSession runs on this
		// resource before the child is returned. passUniqueMember is not called here, unlike in
		// the child's own locators.
		final AmazonPayButtonComponentResource childResource = (AmazonPayButtonComponentResource) resourceCtx
				.getResource(AmazonPayButtonComponentResource.class);
		childResource.setResourceId(resourceKey);
		childResource.setParentResource(this);
		super.prepareJaloSession();
		return childResource;
	}
	
	/**
	 * Returns the resource value.
	 */
	
	
	public Collection<AmazonPayButtonComponentModel> getAmazonPayButtonComponentsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * Sets the resource value.
	 */
	
	
	public void setAmazonPayButtonComponentsCollection(
			final Collection<AmazonPayButtonComponentModel> amazonPayButtonComponentsCollection)
	{
		super.setResourceValue(amazonPayButtonComponentsCollection);
	}
	
}
