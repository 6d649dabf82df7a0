/*
 * Root JAX-RS resource at /mobilesendtextactions. GET returns the whole collection, and a locator
 * sends /mobilesendtextactions/{key} to a MobileSendTextActionResource. The base class's resource
 * value holds the collection, read and written through the typed getter and setter.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileSendTextActionsDTO;
import de.hybris.platform.mobileservices.model.text.MobileSendTextActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for SEND_TEXT_ACTION collection - used for retrieving the whole collection.
 * */
@Path("/mobilesendtextactions")
public class MobileSendTextActionsResource extends AbstractCollectionResource<Collection<MobileSendTextActionModel>>
{
	public MobileSendTextActionsResource()
	{
		super("MobileSendTextAction");
	}

	@GET
	public Response getAllMobileSendTextActions()
	{
		// The plural MobileSendTextActionsDTO is the target for the collection response.
		return createGetResponse().build(MobileSendTextActionsDTO.class);
	}

	@Path("{mobilesendtextaction}")
	public AbstractYResource getMobileSendTextActionResource(@PathParam("mobilesendtextaction") final String resourceKey)
	{
		// The child receives the key and this parent, and prepareJaloSession runs before JAX-RS
		// goes on into the child. No POST exists on this class, so nothing is created here.
		final MobileSendTextActionResource resource = (MobileSendTextActionResource) resourceCtx
				.getResource(MobileSendTextActionResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<MobileSendTextActionModel> getMobileSendTextActionsCollection()
	{
		return super.getResourceValue();
	}


	public void setMobileSendTextActionsCollection(final Collection<MobileSendTextActionModel> value)
	{
		super.setResourceValue(value);
	}

}
