package com.calvitro.social.common.resource;

import com.calvitro.social.common.dto.IFrameDTO;
import com.calvitro.social.common.dto.IFramesDTO;
import com.calvitro.social.common.model.IFrameModel;

import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection of IFrame items.
 */
@Path("/iframes")
public class IFramesResource extends AbstractCollectionResource<Collection<IFrameModel>>
{

	public IFramesResource()
	{
		// Same type name as IFrameResource gives its base class.
		super("IFrame");
	}

	/**
	 * Method 'getAllIFrames'.
	 * @return javax.ws.rs.core.Response
	 */
	@GET
	public Response getAllIFrames()
	{
		// The list is built into the plural DTO, while the single item GET builds without naming a
		// DTO class.
		return createGetResponse().build(IFramesDTO.class);
	}

	/**
	 * Retrieves the IFrame resource
	 * @param resourceKey of the requested IFrame
	 * @return the IFrame resource to be handled
	 */
	@Path("{iframe}")
	public AbstractYResource getIFrameResource(@PathParam("iframe") final String resourceKey)
	{
		final IFrameResource resource = (IFrameResource) this.resourceCtx.getResource(IFrameResource.class);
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
	public Collection<IFrameModel> getIFramesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Method 'postIFrame'.
	 * @param dto
	 * @return javax.ws.rs.core.Response
	 */
	@POST
	public Response postIFrame(final IFrameDTO dto)
	{
		// Of these collections only IFrames accepts POST; new IFrames are created here, and the
		// item resource offers just GET, PUT and DELETE.
		return createPostResponse(dto).build();
	}

	/**
	 * Sets the mapped POJO for this resource
	 * @param value POJO to be mapped
	 */
	public void setIFramesCollection(final Collection<IFrameModel> value)
	{
		super.setResourceValue(value);
	}
}
