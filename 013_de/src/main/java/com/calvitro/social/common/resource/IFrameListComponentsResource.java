package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.IFrameListComponentsDTO;
import com.calvitro.social.common.model.IFrameListComponentModel;

import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection of IFrameListComponent items.
 */
@Path("/iframelistcomponents")
public class IFrameListComponentsResource extends AbstractCollectionResource<Collection<IFrameListComponentModel>>
{

	public IFrameListComponentsResource()
	{
		// Same type name as IFrameListComponentResource gives its base class.
		super("IFrameListComponent");
	}

	/**
	 * Method 'getAllIFrameListComponents'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getAllIFrameListComponents()
	{
		// The list is built into the plural DTO, while the single item GET builds without naming a
		// DTO class.
		return createGetResponse().build(IFrameListComponentsDTO.class);
	}

	/**
	 * Retrieves the IFrameListComponent resource
	 * @param resourceKey of the requested IFrameListComponent
	 * @return the IFrameListComponent resource to be handled
	 */
	@Path("{iframelistcomponent}")
	public AbstractYResource getIFrameListComponentResource(@PathParam("iframelistcomponent") final String resourceKey)
	{
		final IFrameListComponentResource resource = (IFrameListComponentResource) this.resourceCtx
				.getResource(IFrameListComponentResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// This item locator prepares the Jalo session, while the nested locators on the item call
		// passUniqueMember instead. Id and parent are set before the resource is returned.
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Returns the mapped POJO for this resource.
	 * 
	 */
	public Collection<IFrameListComponentModel> getIFrameListComponentsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setIFrameListComponentsCollection(final Collection<IFrameListComponentModel> value)
	{
		super.setResourceValue(value);
	}
}
