/*
 * Item resource for one UserPhoneNumberModel that handles GET, PUT and DELETE on itself. It has no
 * class-level @Path, so JAX-RS reaches it only as a sub-resource, for example from
 * UserPhoneNumbersResource. readResource turns the path id into a model through the model service.
 * Two locators hang history-entry and link children below it.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.UserPhoneNumberDTO;
import de.hybris.platform.mobileservices.model.text.UserPhoneNumberModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class UserPhoneNumberResource extends AbstractYResource<UserPhoneNumberModel>
{
	public UserPhoneNumberResource()
	{
		super("UserPhoneNumber");
	}

	@DELETE
	public Response deleteUserPhoneNumber()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Unlike the collection locators, the item locators call passUniqueMember on the child instead
	 * of prepareJaloSession. They fill in the id and the parent first, so the child is fully wired
	 * when it is returned.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * A request to /links/{link} beneath this item is routed to a LinkResource set up in the same
	 * way as the history-entry child.
	 */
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
	public Response getUserPhoneNumber()
	{
		return createGetResponse().build();
	}

	public UserPhoneNumberModel getUserPhoneNumberModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putUserPhoneNumber(final UserPhoneNumberDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * The id must be text that PK.parse accepts. The cast throws ClassCastException when the
	 * loaded item is not a UserPhoneNumberModel, and any exception reaches the superclass caller
	 * through the throws clause.
	 */
	@Override
	protected UserPhoneNumberModel readResource(final String resourceId) throws Exception
	{
		return (UserPhoneNumberModel) serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setUserPhoneNumberModel(final UserPhoneNumberModel value)
	{
		super.setResourceValue(value);
	}
}
