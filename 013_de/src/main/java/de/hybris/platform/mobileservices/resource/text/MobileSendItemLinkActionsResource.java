/*
 * Root JAX-RS resource at /mobilesenditemlinkactions. GET returns the whole collection, and a
 * locator hands each /mobilesenditemlinkactions/{key} request to a
 * MobileSendItemLinkActionResource. The collection is kept as the base class's resource value,
 * which the typed getter and setter read and write.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileSendItemLinkActionsDTO;
import de.hybris.platform.mobileservices.model.text.MobileSendItemLinkActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Resource jersey implementation for SEND_ITEM_LINK_ACTION collection - used for retrieving the whole collection.
 * */
@Path("/mobilesenditemlinkactions")
public class MobileSendItemLinkActionsResource extends
		AbstractCollectionResource<Collection<MobileSendItemLinkActionModel>>
{
	public MobileSendItemLinkActionsResource()
	{
		super("MobileSendItemLinkAction");
	}

	@GET
	public Response getAllMobileSendItemLinkActions()
	{
		// Builds with the plural MobileSendItemLinkActionsDTO as target, while the single resource
		// calls build() with no argument.
		return createGetResponse().build(MobileSendItemLinkActionsDTO.class);
	}

	@Path("{mobilesenditemlinkaction}")
	public AbstractYResource getMobileSendItemLinkActionResource(
			@PathParam("mobilesenditemlinkaction") final String resourceKey)
	{
		// The child gets the raw key as its id and this collection as parent. prepareJaloSession
		// runs here, at the entry into an item, before JAX-RS continues to the child's handlers.
		// This class has no POST, so items of this type cannot be created through this path.
		final MobileSendItemLinkActionResource resource = (MobileSendItemLinkActionResource) resourceCtx
				.getResource(MobileSendItemLinkActionResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<MobileSendItemLinkActionModel> getMobileSendItemLinkActionsCollection()
	{
		return super.getResourceValue();
	}


	public void setMobileSendItemLinkActionsCollection(final Collection<MobileSendItemLinkActionModel> value)
	{
		super.setResourceValue(value);
	}

}
