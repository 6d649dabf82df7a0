/*
 * Exposes all MobileReceiveAndSendVoucherAction items at /mobilereceiveandsendvoucheractions. GET
 * serializes the base class's collection value inside MobileReceiveAndSendVoucherActionsDTO. Any
 * further path segment selects a single MobileReceiveAndSendVoucherActionResource, using that
 * segment as its id and this resource as its parent.
 */
package de.hybris.platform.mobileoptionals.resource.text;

import de.hybris.platform.mobileoptionals.dto.text.MobileReceiveAndSendVoucherActionsDTO;
import de.hybris.platform.mobileoptionals.model.text.MobileReceiveAndSendVoucherActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/mobilereceiveandsendvoucheractions")
public class MobileReceiveAndSendVoucherActionsResource
		extends
		AbstractCollectionResource<Collection<MobileReceiveAndSendVoucherActionModel>>
{

	public MobileReceiveAndSendVoucherActionsResource()
	{
		super("MobileReceiveAndSendVoucherAction");
	}

	@GET
	public Response getAllMobileReceiveAndSendVoucherActions()
	{
		// The wrapper class determines the XML root element of the returned list.
		return this.createGetResponse().build(
				MobileReceiveAndSendVoucherActionsDTO.class);
	}

	@Path("{mobilereceiveandsendvoucheraction}")
	public AbstractYResource getMobileReceiveAndSendVoucherActionResource(
			@PathParam(value = "mobilereceiveandsendvoucheraction") final String resourceKey)
	{
		// For the request path /mobilereceiveandsendvoucheractions/v7, the child resource receives
		// "v7" as its id.
		final MobileReceiveAndSendVoucherActionResource resource = (MobileReceiveAndSendVoucherActionResource) resourceCtx
				.getResource(MobileReceiveAndSendVoucherActionResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// The session is prepared here, after the child is configured, instead of calling
		// passUniqueMember as the item-level locators do.
		super.prepareJaloSession();
		return resource;
	}

	public Collection<MobileReceiveAndSendVoucherActionModel> getMobileReceiveAndSendVoucherActionsCollection()
	{
		return super.getResourceValue();
	}

	public void setMobileReceiveAndSendVoucherActionsCollection(
			final Collection<MobileReceiveAndSendVoucherActionModel> model)
	{
		super.setResourceValue(model);
	}

}
