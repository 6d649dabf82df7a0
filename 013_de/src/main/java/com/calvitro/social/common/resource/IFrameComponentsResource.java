package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.IFrameComponentsDTO;
import com.calvitro.social.common.model.IFrameComponentModel;

import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection of IFrameComponent items.
 */
@Path("/iframecomponents")
public class IFrameComponentsResource extends AbstractCollectionResource<Collection<IFrameComponentModel>>
{

	public IFrameComponentsResource()
	{
		// Same type name as IFrameComponentResource gives its base class.
		super("IFrameComponent");
	}

	/**
	 * Method 'getAllIFrameComponents'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getAllIFrameComponents()
	{
		// The list is built into the plural DTO, while the single item GET builds without naming a
		// DTO class.
		return createGetResponse().build(IFrameComponentsDTO.class);
	}

	/**
	 * Retrieves the IFrameComponent resource
	 * @param resourceKey of the requested IFrameComponent
	 * @return the IFrameComponent resource to be handled
	 */
	@Path("{iframecomponent}")
	public AbstractYResource getIFrameComponentResource(@PathParam("iframecomponent") final String resourceKey)
	{
		final IFrameComponentResource resource = (IFrameComponentResource) this.resourceCtx
				.getResource(IFrameComponentResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// This item locator prepares the Jalo session, while the nested locators on the item call
		// passUniqueMember instead.
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Returns the mapped POJO for this resource.
	 * 
	 */
	public Collection<IFrameComponentModel> getIFrameComponentsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setIFrameComponentsCollection(final Collection<IFrameComponentModel> value)
	{
		super.setResourceValue(value);
	}
}
