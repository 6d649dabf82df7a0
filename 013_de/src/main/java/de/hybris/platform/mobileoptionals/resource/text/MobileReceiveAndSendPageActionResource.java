/*
 * Serves one MobileReceiveAndSendPageAction item over JAX-RS, with the item's id taken from the
 * URL path. GET, PUT and DELETE build their responses through the base class's response builders,
 * and readResource supplies the model they work on. The history-entry and link sub-paths each hand
 * the rest of the URL to a child resource. That child is fetched from resourceCtx, given the path
 * key and this resource as parent, and handed the unique member through passUniqueMember.
 * MobileReceiveAndSendPageActionsResource creates this resource and sets its id before the
 * framework dispatches to it.
 */
package de.hybris.platform.mobileoptionals.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileoptionals.dto.text.MobileReceiveAndSendPageActionDTO;
import de.hybris.platform.mobileoptionals.model.text.MobileReceiveAndSendPageActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class MobileReceiveAndSendPageActionResource extends
		AbstractYResource<MobileReceiveAndSendPageActionModel>
{

	public MobileReceiveAndSendPageActionResource()
	{
		// The same type name is passed by the collection resource, so item and collection share
		// it.
		super("MobileReceiveAndSendPageAction");
	}

	@DELETE
	public Response deleteMobileReceiveAndSendPageAction()
	{
		// Body and status come entirely from the base class's delete builder; this method only
		// exposes it as DELETE.
		return this.createDeleteResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam(value = "hmchistoryentry") final String resourceKey)
	{
		// The cast holds only if resourceCtx returns an instance of the requested class.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		// Id, parent and unique member are all set before returning, because the framework
		// dispatches the remaining path to the returned object.
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(
			@PathParam(value = "link") final String resourceKey)
	{
		// Same setup as the history-entry locator, but for the "/links/{link}" sub-path.
		final LinkResource resource = (LinkResource) resourceCtx
				.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getMobileReceiveAndSendPageAction()
	{
		return this.createGetResponse().build();
	}

	public MobileReceiveAndSendPageActionModel getMobileReceiveAndSendPageActionModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putMobileReceiveAndSendPageAction(
			final MobileReceiveAndSendPageActionDTO mobileReceiveAndSendPageActionDTO)
	{
		// The incoming DTO is handed unchanged to the base class, which builds the PUT response
		// from it.
		return this.createPutResponse(mobileReceiveAndSendPageActionDTO)
				.build();
	}

	@Override
	protected MobileReceiveAndSendPageActionModel readResource(
			final String resourceId) throws Exception
	{
		// A fresh model carrying only the code acts as the lookup key; for the path key "welcome"
		// its code is "welcome".
		final MobileReceiveAndSendPageActionModel model = new MobileReceiveAndSendPageActionModel();
		model.setCode(resourceId);
		// The result is cast back to this resource's model type.
		return (MobileReceiveAndSendPageActionModel) this
				.readResourceInternal(model);
	}

	public void setMobileReceiveAndSendPageActionModel(
			final MobileReceiveAndSendPageActionModel model)
	{
		super.setResourceValue(model);
	}

}
