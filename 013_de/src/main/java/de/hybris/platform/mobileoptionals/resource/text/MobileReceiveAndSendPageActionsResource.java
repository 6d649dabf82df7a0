/*
 * Exposes all MobileReceiveAndSendPageAction items at /mobilereceiveandsendpageactions. GET
 * returns the base class's collection value wrapped in MobileReceiveAndSendPageActionsDTO. A
 * further path segment is routed to a single-item MobileReceiveAndSendPageActionResource, which
 * uses that segment as its id.
 */
package de.hybris.platform.mobileoptionals.resource.text;

import de.hybris.platform.mobileoptionals.dto.text.MobileReceiveAndSendPageActionsDTO;
import de.hybris.platform.mobileoptionals.model.text.MobileReceiveAndSendPageActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/mobilereceiveandsendpageactions")
public class MobileReceiveAndSendPageActionsResource
		extends
		AbstractCollectionResource<Collection<MobileReceiveAndSendPageActionModel>>
{

	public MobileReceiveAndSendPageActionsResource()
	{
		super("MobileReceiveAndSendPageAction");
	}

	@GET
	public Response getAllMobileReceiveAndSendPageActions()
	{
		// Passing the wrapper class makes the list serialize under one
		// mobilereceiveandsendpageactions root element.
		return this.createGetResponse().build(
				MobileReceiveAndSendPageActionsDTO.class);
	}

	@Path("{mobilereceiveandsendpageaction}")
	public AbstractYResource getMobileReceiveAndSendPageActionResource(
			@PathParam(value = "mobilereceiveandsendpageaction") final String resourceKey)
	{
		// For /mobilereceiveandsendpageactions/abc, the item resource gets "abc" as its id and
		// this resource as its parent.
		final MobileReceiveAndSendPageActionResource resource = (MobileReceiveAndSendPageActionResource) resourceCtx
				.getResource(MobileReceiveAndSendPageActionResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Unlike the item resource's child locators, this one calls prepareJaloSession rather than
		// passUniqueMember before returning.
		super.prepareJaloSession();
		return resource;
	}

	public Collection<MobileReceiveAndSendPageActionModel> getMobileReceiveAndSendPageActionsCollection()
	{
		return super.getResourceValue();
	}

	public void setMobileReceiveAndSendPageActionsCollection(
			final Collection<MobileReceiveAndSendPageActionModel> model)
	{
		super.setResourceValue(model);
	}

}
