/*
 * Serves a single payment info item over REST in the same way as the order resource. The URL id is
 * parsed as a primary key and loaded through the model service, after which GET, PUT and DELETE
 * are built by the base class. History entries and links are reached as child resources that are
 * taken from the resource context and given this resource as parent. The model can also be
 * injected through the setter instead of being read.
 */
package de.daltelor.amazon.core.resource;

import de.daltelor.amazon.core.dto.AmazonPaymentInfoDTO;
import de.daltelor.amazon.core.model.AmazonPaymentInfoModel;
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

public class AmazonPaymentInfoResource extends AbstractYResource<AmazonPaymentInfoModel>
{
	/**
	 * Constructor for resource <i>amazonpaymentinfo</i>.
	 */
	public AmazonPaymentInfoResource()
	{
		// "AmazonPaymentInfo" is the type code for the base class and matches the one the
		// collection resource passes.
		super("AmazonPaymentInfo");
	}
	
	@DELETE
	public Response deleteAmazonPaymentInfo()
	{
		return createDeleteResponse().build();
	}
	
	@GET
	public Response getAmazonPaymentInfo()
	{
		return createGetResponse().build();
	}
	
	public AmazonPaymentInfoModel getAmazonPaymentInfoModel()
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
		// Key, parent and unique member are all set before returning, so the history entry
		// resource that handles the rest of the path already knows which item it belongs to.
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
		// Links follow the same steps as history entries, in the same order.
		final LinkResource resource = ((LinkResource) resourceCtx.getResource(LinkResource.class));
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}
	
	@PUT
	public Response putAmazonPaymentInfo(final AmazonPaymentInfoDTO dto)
	{
		return createPutResponse(dto).build();
	}
	
	@Override
	protected AmazonPaymentInfoModel readResource(final String resourceId) throws Exception
	{
		// A key that names an item of another type raises ClassCastException at this cast; parse
		// and lookup failures leave through the declared throws Exception.
		return ((AmazonPaymentInfoModel) ((serviceLocator.getModelService()).get(PK.parse(resourceId))));
	}
	
	public void setAmazonPaymentInfoModel(final AmazonPaymentInfoModel value)
	{
		super.setResourceValue(value);
	}
	
}
