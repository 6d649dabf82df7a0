/*
 * Publishes all address book components at /amazonaddressbookcomponents. GET answers with the
 * whole collection, and /amazonaddressbookcomponents/{key} is routed to a single-component
 * resource. The collection itself is kept as the base class resource value through the getter and
 * setter here.
 */
package de.daltelor.amazon.payment.addon.resource;

import de.daltelor.amazon.payment.addon.dto.AmazonAddressBookComponentsDTO;
import de.daltelor.amazon.payment.addon.model.AmazonAddressBookComponentModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/amazonaddressbookcomponents")
public class AmazonAddressBookComponentsResource extends AbstractCollectionResource<Collection<AmazonAddressBookComponentModel>>
{
	/**
	 * Creates the collection resource for the AmazonAddressBookComponent type.
	 */
	public AmazonAddressBookComponentsResource()
	{
		super("AmazonAddressBookComponent");
	}
	
	/**
	 * Get operation.
	 */
	
	
	@GET
	public Response getAllAmazonAddressBookComponents()
	{
		// Naming the collection DTO class gives the response its amazonaddressbookcomponents root,
		// with one amazonaddressbookcomponent element per item.
		return createGetResponse().build(AmazonAddressBookComponentsDTO.class);
	}
	
	/**
	 * Subresource accessor method.
	 */
	
	@Path("{amazonaddressbookcomponent}")
	public AbstractYResource getAmazonAddressBookComponentResource(@PathParam("amazonaddressbookcomponent")
	String resourceKey)
	{
		// This method has no HTTP method annotation, so JAX-RS treats it as a locator and lets the
		// returned child handle the request. The id and parent are set on the child, and
		// prepareJaloSession runs on this collection resource before the child is returned. Unlike
		// the child's own locators, this one does not call passUniqueMember.
		final AmazonAddressBookComponentResource childResource = (AmazonAddressBookComponentResource) resourceCtx
				.getResource(AmazonAddressBookComponentResource.class);
		childResource.setResourceId(resourceKey);
		childResource.setParentResource(this);
		super.prepareJaloSession();
		return childResource;
	}
	
	/**
	 * Returns the resource value.
	 */
	
	
	public Collection<AmazonAddressBookComponentModel> getAmazonAddressBookComponentsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * Sets the resource value.
	 */
	
	
	public void setAmazonAddressBookComponentsCollection(
			final Collection<AmazonAddressBookComponentModel> amazonAddressBookComponentsCollection)
	{
		super.setResourceValue(amazonAddressBookComponentsCollection);
	}
	
}
