/*
 * Exposes one mobile send link action over JAX-RS, with GET, PUT and DELETE on the item and
 * locators for its history entries and links. It has no class-level @Path. In the shown code it is
 * reached through MobileSendLinkActionsResource, which sets the id and parent before dispatch.
 * readResource resolves the id by code, and the handlers delegate to base-class response builders.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileSendLinkActionDTO;
import de.hybris.platform.mobileservices.model.text.MobileSendLinkActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for SEND_LINK_ACTION - used for retrieving, modifying, and removing mobile send link
 * actions from the system.
 * */
public class MobileSendLinkActionResource extends AbstractYResource<MobileSendLinkActionModel>
{
	public MobileSendLinkActionResource()
	{
		super("MobileSendLinkAction");
	}

	@DELETE
	public Response deleteMobileSendLinkAction()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator: no HTTP method annotation, so JAX-RS resolves the remaining path on
	 * the returned child.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The key and parent must be on the child before returning, since request handling moves
		// on to it right away.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Nested locators hand over through passUniqueMember, while the collection's locator calls
		// prepareJaloSession instead.
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getMobileSendLinkAction()
	{
		return createGetResponse().build();
	}


	public MobileSendLinkActionModel getMobileSendLinkActionModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putMobileSendLinkAction(final MobileSendLinkActionDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@Override
	protected MobileSendLinkActionModel readResource(final String resourceId) throws Exception
	{
		final MobileSendLinkActionModel model = new MobileSendLinkActionModel();
		model.setCode(resourceId);
		return (MobileSendLinkActionModel) this.readResourceInternal(model);
	}

	public void setMobileSendLinkActionModel(final MobileSendLinkActionModel value)
	{
		super.setResourceValue(value);
	}

}
