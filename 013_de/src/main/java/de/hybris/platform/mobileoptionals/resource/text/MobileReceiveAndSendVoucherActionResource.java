/*
 * Serves one MobileReceiveAndSendVoucherAction item over JAX-RS, with the item's id taken from the
 * URL path. GET, PUT and DELETE delegate to the base class's response builders, and readResource
 * looks the model up by code. The history-entry and link sub-paths each create a child resource
 * from resourceCtx. Each child receives the path key, gets this resource as parent, and is passed
 * the unique member before the framework dispatches to it.
 * MobileReceiveAndSendVoucherActionsResource constructs this resource and sets its id.
 */
package de.hybris.platform.mobileoptionals.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileoptionals.dto.text.MobileReceiveAndSendVoucherActionDTO;
import de.hybris.platform.mobileoptionals.model.text.MobileReceiveAndSendVoucherActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class MobileReceiveAndSendVoucherActionResource extends
		AbstractYResource<MobileReceiveAndSendVoucherActionModel>
{

	public MobileReceiveAndSendVoucherActionResource()
	{
		// The type name matches the one used by MobileReceiveAndSendVoucherActionsResource.
		super("MobileReceiveAndSendVoucherAction");
	}

	@DELETE
	public Response deleteMobileReceiveAndSendVoucherAction()
	{
		// Status and body come from the base class's delete builder.
		return this.createDeleteResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam(value = "hmchistoryentry") final String resourceKey)
	{
		// The cast relies on resourceCtx returning the requested class.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		// All three setup calls run before the return, because the returned object handles the
		// rest of the URL.
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(
			@PathParam(value = "link") final String resourceKey)
	{
		// Same setup as the history-entry locator, for the "/links/{link}" sub-path.
		final LinkResource resource = (LinkResource) resourceCtx
				.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getMobileReceiveAndSendVoucherAction()
	{
		return this.createGetResponse().build();
	}

	public MobileReceiveAndSendVoucherActionModel getMobileReceiveAndSendVoucherActionModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putMobileReceiveAndSendVoucherAction(
			final MobileReceiveAndSendVoucherActionDTO mobileReceiveAndSendVoucherActionDTO)
	{
		// The DTO from the request body is passed unchanged to the base class's put builder.
		return this.createPutResponse(mobileReceiveAndSendVoucherActionDTO)
				.build();
	}

	@Override
	protected MobileReceiveAndSendVoucherActionModel readResource(
			final String resourceId) throws Exception
	{
		// Only code is set, so the model serves purely as a lookup key; the path key "promo1"
		// becomes code "promo1".
		final MobileReceiveAndSendVoucherActionModel model = new MobileReceiveAndSendVoucherActionModel();
		model.setCode(resourceId);
		// The result of readResourceInternal is cast back to the voucher action model type.
		return (MobileReceiveAndSendVoucherActionModel) this
				.readResourceInternal(model);
	}

	public void setMobileReceiveAndSendVoucherActionModel(
			final MobileReceiveAndSendVoucherActionModel model)
	{
		super.setResourceValue(model);
	}

}
