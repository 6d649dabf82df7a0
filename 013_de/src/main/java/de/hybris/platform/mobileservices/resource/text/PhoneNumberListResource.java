/*
 * Exposes one phone number list over JAX-RS, with GET, PUT and DELETE on the item and locators for
 * history entries and links. With no class-level @Path, the shown code reaches it only via
 * PhoneNumberListsResource, which sets the id and parent. readResource resolves that id as a
 * primary key through the model service rather than by code.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.PhoneNumberListDTO;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for PHONE_NUMBER_LIST - used for retrieving, modifying, and removing a phone number
 * list from the system.
 * */
public class PhoneNumberListResource extends AbstractYResource<PhoneNumberListModel>
{
	public PhoneNumberListResource()
	{
		super("PhoneNumberList");
	}

	@DELETE
	public Response deletePhoneNumberList()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Sub-resource locator: no HTTP method annotation, so the returned child handles the rest of
	 * the path.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The key and parent must be set before returning, because JAX-RS dispatches to the child
		// straight away.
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
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getPhoneNumberList()
	{
		return createGetResponse().build();
	}


	public PhoneNumberListModel getPhoneNumberListModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putPhoneNumberList(final PhoneNumberListDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@Override
	protected PhoneNumberListModel readResource(final String resourceId) throws Exception
	{
		return (PhoneNumberListModel) serviceLocator.getModelService().get((PK.parse(resourceId)));
	}

	public void setPhoneNumberListModel(final PhoneNumberListModel value)
	{
		super.setResourceValue(value);
	}

}
