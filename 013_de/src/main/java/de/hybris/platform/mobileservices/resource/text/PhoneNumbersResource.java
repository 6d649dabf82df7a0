/*
 * JAX-RS root resource at /phonenumbers that serves a collection of PhoneNumberModel values kept
 * as the superclass's resource value. GET builds its response with PhoneNumbersDTO as the target
 * type, and POST builds one from a client-supplied PhoneNumberDTO. Any further path segment is
 * passed to a PhoneNumberResource child.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.PhoneNumberDTO;
import de.hybris.platform.mobileservices.dto.text.PhoneNumbersDTO;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/phonenumbers")
public class PhoneNumbersResource extends AbstractCollectionResource<Collection<PhoneNumberModel>>
{
	public PhoneNumbersResource()
	{
		super("PhoneNumber");
	}

	@GET
	public Response getAllPhoneNumbers()
	{
		return createGetResponse().build(PhoneNumbersDTO.class);
	}

	/**
	 * JAX-RS calls this locator for /phonenumbers/{key} and sends the request's HTTP method to the
	 * returned child. The child is given its id and its parent before prepareJaloSession runs.
	 */
	@Path("{phonenumber}")
	public AbstractYResource getPhoneNumberResource(@PathParam("phonenumber") final String resourceKey)
	{
		final PhoneNumberResource resource = (PhoneNumberResource) resourceCtx.getResource(PhoneNumberResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Typed reader of the stored value; setPhoneNumbersCollection is its writer.
	 */
	@SuppressWarnings("unchecked")
	public Collection<PhoneNumberModel> getPhoneNumbersCollection()
	{
		return (Collection<PhoneNumberModel>) super.getResourceValue();
	}

	@POST
	public Response postPhoneNumber(final PhoneNumberDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setPhoneNumbersCollection(final Collection<PhoneNumberModel> value)
	{
		super.setResourceValue(value);
	}
}
