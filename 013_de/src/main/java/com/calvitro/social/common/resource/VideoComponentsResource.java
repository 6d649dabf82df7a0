package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.VideoComponentsDTO;
import com.calvitro.social.common.model.VideoComponentModel;

import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection of VideoComponent items.
 */
@Path("/videocomponents")
public class VideoComponentsResource extends AbstractCollectionResource<Collection<VideoComponentModel>>
{

	public VideoComponentsResource()
	{
		// Same type name as VideoComponentResource gives its base class.
		super("VideoComponent");
	}

	/**
	 * Method 'getAllVideoComponents'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getAllVideoComponents()
	{
		// The list is built into the plural DTO, while the single item GET builds without naming a
		// DTO class.
		return createGetResponse().build(VideoComponentsDTO.class);
	}

	/**
	 * Retrieves the VideoComponent resource
	 * @param resourceKey of the requested VideoComponent
	 * @return the VideoComponent resource to be handled
	 */
	@Path("{videocomponent}")
	public AbstractYResource getVideoComponentResource(@PathParam("videocomponent") final String resourceKey)
	{
		final VideoComponentResource resource = (VideoComponentResource) this.resourceCtx
				.getResource(VideoComponentResource.class);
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
	public Collection<VideoComponentModel> getVideoComponentsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setVideoComponentsCollection(final Collection<VideoComponentModel> value)
	{
		super.setResourceValue(value);
	}
}
