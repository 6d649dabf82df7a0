/*
 * Root of the "/amazonpaymentinfos" REST path. GET returns the payment info collection wrapped in
 * the plural DTO; POST creates one from a posted DTO; and a path segment after the root is routed
 * to a single payment info resource. The base collection resource holds the models, which are
 * reached through the collection getter and setter.
 */
package de.daltelor.amazon.core.resource;

import de.daltelor.amazon.core.dto.AmazonPaymentInfoDTO;
import de.daltelor.amazon.core.dto.AmazonPaymentInfosDTO;
import de.daltelor.amazon.core.model.AmazonPaymentInfoModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/amazonpaymentinfos")
public class AmazonPaymentInfosResource extends AbstractCollectionResource<Collection<AmazonPaymentInfoModel>>
{
	/**
	 * Constructor for resource <i>amazonpaymentinfos</i>.
	 */
	public AmazonPaymentInfosResource()
	{
		super("AmazonPaymentInfo");
	}
	
	@GET
	public Response getAllAmazonPaymentInfos()
	{
		// AmazonPaymentInfosDTO.class decides the list's XML form: an "amazonpaymentinfos" root
		// holding "amazonpaymentinfo" elements.
		return createGetResponse().build(AmazonPaymentInfosDTO.class);
	}

	/**
	 * Getter method for <i>amazonpaymentinfos/{amazonpaymentinfo}</i> resource.
	 *
	 * @param resourceKey
	 *           key for supplied resource.
	 * @return resource resource instance.
	 */
	@Path("{amazonpaymentinfo}")
	public AbstractYResource getAmazonPaymentInfoResource(
	@PathParam("amazonpaymentinfo") final String resourceKey)
	{
		// Key and parent are set on the child, then prepareJaloSession runs, before the JAX-RS
		// runtime passes the remaining path to it.
		final AmazonPaymentInfoResource resource = resourceCtx.getResource(AmazonPaymentInfoResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}
	
	public Collection<AmazonPaymentInfoModel> getAmazonPaymentInfosCollection()
	{
		return super.getResourceValue();
	}
	
	@POST
	public Response postAmazonPaymentInfo(final AmazonPaymentInfoDTO dto)
	{
		return createPostResponse(dto).build();
	}
	
	public void setAmazonPaymentInfosCollection(final Collection<AmazonPaymentInfoModel> value)
	{
		super.setResourceValue(value);
	}
	
}
