/*
 * JAX-RS root resource at /userphonenumbers for a collection of UserPhoneNumberModel values held
 * as the superclass's resource value. GET builds its response as UserPhoneNumbersDTO, and POST
 * builds one from a UserPhoneNumberDTO. Each /userphonenumbers/{key} request goes to a
 * UserPhoneNumberResource, which loads the item by parsing the key as a PK.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.UserPhoneNumberDTO;
import de.hybris.platform.mobileservices.dto.text.UserPhoneNumbersDTO;
import de.hybris.platform.mobileservices.model.text.UserPhoneNumberModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/userphonenumbers")
public class UserPhoneNumbersResource extends AbstractCollectionResource<Collection<UserPhoneNumberModel>>
{
	public UserPhoneNumbersResource()
	{
		super("UserPhoneNumber");
	}

	@GET
	public Response getAllUserPhoneNumbers()
	{
		return createGetResponse().build(UserPhoneNumbersDTO.class);
	}

	/**
	 * The raw segment becomes the child's id, so something like /userphonenumbers/8796093054977
	 * reaches readResource as "8796093054977". The parent link is set and prepareJaloSession runs
	 * before the child is returned.
	 */
	@Path("{userphonenumber}")
	public AbstractYResource getUserPhoneNumberResource(@PathParam("userphonenumber") final String resourceKey)
	{
		final UserPhoneNumberResource resource = (UserPhoneNumberResource) resourceCtx.getResource(UserPhoneNumberResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Typed reader of the stored value, matched by setUserPhoneNumbersCollection.
	 */
	@SuppressWarnings("unchecked")
	public Collection<UserPhoneNumberModel> getUserPhoneNumbersCollection()
	{
		return (Collection<UserPhoneNumberModel>) super.getResourceValue();
	}

	@POST
	public Response postUserPhoneNumber(final UserPhoneNumberDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setUserPhoneNumbersCollection(final Collection<UserPhoneNumberModel> value)
	{
		super.setResourceValue(value);
	}
}
