/*
 * Handles one pay button component over JAX-RS, with GET, PUT and DELETE delegated to response
 * builders from AbstractYResource. With no class-level @Path, it is entered only through the
 * collection resource's locator, which supplies the resource id. readResource builds a model whose
 * only set field is that id as uid and resolves it through readResourceInternal. History entry and
 * link child resources hang below it through two locators.
 */
package de.daltelor.amazon.payment.addon.resource;

import de.daltelor.amazon.payment.addon.dto.AmazonPayButtonComponentDTO;
import de.daltelor.amazon.payment.addon.model.AmazonPayButtonComponentModel;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class AmazonPayButtonComponentResource extends AbstractYResource<AmazonPayButtonComponentModel>
{
	/**
	 * Creates the resource for the AmazonPayButtonComponent type.
	 */
	public AmazonPayButtonComponentResource()
	{
		// The same type name string appears in the collection resource's constructor.
		super("AmazonPayButtonComponent");
	}
	
	/**
	 * Delete operation.
	 */
	
	
	@DELETE
	public Response deleteAmazonPayButtonComponent()
	{
		return createDeleteResponse().build();
	}
	
	/**
	 * Get operation.
	 */
	
	
	@GET
	public Response getAmazonPayButtonComponent()
	{
		return createGetResponse().build();
	}
	
	/**
	 * Returns the resource value.
	 */
	
	
	public AmazonPayButtonComponentModel getAmazonPayButtonComponentModel()
	{
		return super.getResourceValue();
	}
	
	/**
	 * Subresource accessor method.
	 */
	
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@javax.ws.rs.PathParam("hmchistoryentry")
	final String resourceKey)
	{
		// Taken from resourceCtx and cast, then given the path key and this resource as parent,
		// and passed through passUniqueMember before JAX-RS continues dispatch on it.
		final HMCHistoryEntryResource childResource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		childResource.setResourceId(resourceKey);
		childResource.setParentResource(this);
		passUniqueMember(childResource);
		return childResource;
	}
	
	/**
	 * Linked subresource accessor method.
	 */
	
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@javax.ws.rs.PathParam("link")
	final String resourceKey)
	{
		// Follows the same order as the history entry locator, for a link child addressed by
		// /links/{link}.
		final LinkResource childResource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		childResource.setResourceId(resourceKey);
		childResource.setParentResource(this);
		passUniqueMember(childResource);
		return childResource;
	}
	
	/**
	 * Update/create operation.
	 */
	
	
	@PUT
	public Response putAmazonPayButtonComponent(final AmazonPayButtonComponentDTO dto)
	{
		return createPutResponse(dto).build();
	}
	
	/**
	 * Reads the resource value by its uid.
	 */
	
	@Override
	protected AmazonPayButtonComponentModel readResource(final String resourceId) throws Exception
	{
		// A model holding only the uid serves as the lookup key; for
		// /amazonpaybuttoncomponents/btn1 the uid is btn1. If readResourceInternal returns a
		// different type, the cast throws ClassCastException.
		final AmazonPayButtonComponentModel ret = new AmazonPayButtonComponentModel();
		ret.setUid(resourceId);
		return (AmazonPayButtonComponentModel) readResourceInternal(ret);
	}
	
	/**
	 * Sets the resource value.
	 */
	
	
	public void setAmazonPayButtonComponentModel(final AmazonPayButtonComponentModel amazonPayButtonComponentModel)
	{
		super.setResourceValue(amazonPayButtonComponentModel);
	}
	
}
