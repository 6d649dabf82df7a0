/*
 * Root JAX-RS resource at /mobilesendlinkactions. GET lists the whole collection, and a locator
 * routes /mobilesendlinkactions/{key} to a MobileSendLinkActionResource. The collection is held as
 * the base class's resource value and accessed through the typed getter and setter.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileSendLinkActionsDTO;
import de.hybris.platform.mobileservices.model.text.MobileSendLinkActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for SEND_LINK_ACTION collection - used for retrieving the whole collection.
 * */
@Path("/mobilesendlinkactions")
public class MobileSendLinkActionsResource extends AbstractCollectionResource<Collection<MobileSendLinkActionModel>>
{
	public MobileSendLinkActionsResource()
	{
		super("MobileSendLinkAction");
	}

	@GET
	public Response getAllMobileSendLinkActions()
	{
		// The plural MobileSendLinkActionsDTO is the target type for the collection response.
		return createGetResponse().build(MobileSendLinkActionsDTO.class);
	}

	@Path("{mobilesendlinkaction}")
	public AbstractYResource getMobileSendLinkActionResource(@PathParam("mobilesendlinkaction") final String resourceKey)
	{
		// Key and parent are set on the child, then prepareJaloSession runs before JAX-RS
		// continues into the child. Only GET is offered here, so this path has no create
		// operation.
		final MobileSendLinkActionResource resource = (MobileSendLinkActionResource) resourceCtx
				.getResource(MobileSendLinkActionResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<MobileSendLinkActionModel> getMobileSendLinkActionsCollection()
	{
		return super.getResourceValue();
	}


	public void setMobileSendLinkActionsCollection(final Collection<MobileSendLinkActionModel> value)
	{
		super.setResourceValue(value);
	}

}
