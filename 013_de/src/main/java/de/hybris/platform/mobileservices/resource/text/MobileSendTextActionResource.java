/*
 * Exposes one mobile send text action over JAX-RS, with GET, PUT and DELETE on the item and
 * locators for its history entries and links. With no class-level @Path, the shown code reaches it
 * only through MobileSendTextActionsResource's locator, which sets the id and parent first.
 * readResource resolves that id by code, and the handlers build their responses through base-class
 * helpers.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileSendTextActionDTO;
import de.hybris.platform.mobileservices.model.text.MobileSendTextActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for SEND_TEXT_ACTION - used for retrieving, modifying, and removing mobile send text
 * actions from the system.
 * */
public class MobileSendTextActionResource extends AbstractYResource<MobileSendTextActionModel>
{
	public MobileSendTextActionResource()
	{
		super("MobileSendTextAction");
	}

	@DELETE
	public Response deleteMobileSendTextAction()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator: lacking an HTTP method annotation, it returns the object that handles
	 * the rest of the path.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Id and parent go on the child before returning because JAX-RS dispatches to it next.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same wiring as the history entry locator, for the /links/{link} branch.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getMobileSendTextAction()
	{
		return createGetResponse().build();
	}


	public MobileSendTextActionModel getMobileSendTextActionModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putMobileSendTextAction(final MobileSendTextActionDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@Override
	protected MobileSendTextActionModel readResource(final String resourceId) throws Exception
	{
		final MobileSendTextActionModel model = new MobileSendTextActionModel();
		model.setCode(resourceId);
		return (MobileSendTextActionModel) this.readResourceInternal(model);
	}

	public void setMobileSendTextActionModel(final MobileSendTextActionModel value)
	{
		super.setResourceValue(value);
	}

}
