/*
 * Exposes one mobile send item link action over JAX-RS, with GET, PUT and DELETE on the item and
 * sub-resource locators for history entries and links beneath it. The class has no class-level
 * @Path. In the shown code it is reached only through the locator in
 * MobileSendItemLinkActionsResource, which sets the id and parent first. readResource turns that
 * id into a model by code, and each HTTP method builds its response through a base-class helper.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileSendItemLinkActionDTO;
import de.hybris.platform.mobileservices.model.text.MobileSendItemLinkActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for SEND_ITEM_LINK_ACTION - used for retrieving, modifying, and removing mobile send
 * item link actions from the system.
 * */
public class MobileSendItemLinkActionResource extends AbstractYResource<MobileSendItemLinkActionModel>
{
	public MobileSendItemLinkActionResource()
	{
		// The same name string that MobileSendItemLinkActionsResource passes to its own base
		// constructor.
		super("MobileSendItemLinkAction");
	}

	@DELETE
	public Response deleteMobileSendItemLinkAction()
	{
		return createDeleteResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Id and parent are set before returning because JAX-RS dispatches to the child's handlers
		// as soon as this method returns.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same wiring as the history entry locator, but for the /links/{link} branch.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getMobileSendItemLinkAction()
	{
		return createGetResponse().build();
	}


	public MobileSendItemLinkActionModel getMobileSendItemLinkActionModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putMobileSendItemLinkAction(final MobileSendItemLinkActionDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@Override
	protected MobileSendItemLinkActionModel readResource(final String resourceId) throws Exception
	{
		final MobileSendItemLinkActionModel model = new MobileSendItemLinkActionModel();
		model.setCode(resourceId);
		return (MobileSendItemLinkActionModel) this.readResourceInternal(model);
	}

	public void setMobileSendItemLinkActionModel(final MobileSendItemLinkActionModel value)
	{
		super.setResourceValue(value);
	}

}
