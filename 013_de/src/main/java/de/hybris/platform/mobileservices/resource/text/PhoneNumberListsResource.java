/*
 * Root JAX-RS resource at /phonenumberlists. GET lists all phone number lists, POST creates one
 * from a PhoneNumberListDTO, and a locator hands /phonenumberlists/{key} to a
 * PhoneNumberListResource. The collection is the base class's resource value, accessed through the
 * typed getter and setter.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.PhoneNumberListDTO;
import de.hybris.platform.mobileservices.dto.text.PhoneNumberListsDTO;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for PHONE_NUMBER_LIST collection - used for retrieving and creating phone number lists
 * in the system.
 * */
@Path("/phonenumberlists")
public class PhoneNumberListsResource extends AbstractCollectionResource<Collection<PhoneNumberListModel>>
{
	public PhoneNumberListsResource()
	{
		super("PhoneNumberList");
	}

	@GET
	public Response getAllPhoneNumberLists()
	{
		// The plural PhoneNumberListsDTO is the target of the list response.
		return createGetResponse().build(PhoneNumberListsDTO.class);
	}

	@Path("{phonenumberlist}")
	public AbstractYResource getPhoneNumberListResource(@PathParam("phonenumberlist") final String resourceKey)
	{
		// The raw key becomes the child's id, to be parsed later as a PK. prepareJaloSession runs
		// here, before JAX-RS dispatches into the child.
		final PhoneNumberListResource resource = (PhoneNumberListResource) resourceCtx.getResource(PhoneNumberListResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<PhoneNumberListModel> getPhoneNumberListsCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postPhoneNumberList(final PhoneNumberListDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setPhoneNumberListsCollection(final Collection<PhoneNumberListModel> value)
	{
		super.setResourceValue(value);
	}

}
