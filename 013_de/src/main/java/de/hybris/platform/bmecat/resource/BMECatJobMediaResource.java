/*
 * Serves one BMECatJobMedia item over JAX-RS as a sub-resource, reached from
 * BMECatJobMediasResource after that locator sets its id and parent. GET, PUT and DELETE delegate
 * to inherited response builders. readResource uses the id as the code of a new
 * BMECatJobMediaModel. Unlike the job resources, it offers only history entry and link locators,
 * with no composite entries path.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatJobMediaDTO;
import de.hybris.platform.bmecat.model.BMECatJobMediaModel;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class BMECatJobMediaResource extends AbstractYResource<BMECatJobMediaModel>
{
	/**
	 * Default constructor
	 */
	public BMECatJobMediaResource()
	{
		// The type name matches the one BMECatJobMediasResource passes to its superclass.
		super("BMECatJobMedia");
	}

	/**
	 * Delete resource
	 * 
	 * @pathparam bmecatjobmedia
	 */
	@DELETE
	public Response deleteBMECatJobMedia()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Get resource
	 * 
	 * @pathparam bmecatjobmedia
	 */
	@GET
	public Response getBMECatJobMedia()
	{
		return createGetResponse().build();
	}


	/**
	 * Get the model of this resource
	 * 
	 * @return BMECatJobMedia
	 */
	public BMECatJobMediaModel getBMECatJobMediaModel()
	{
		return super.getResourceValue();
	}


	/**
	 * A sub-resource locator: for example .../hmchistoryentries/h2 gives an
	 * HMCHistoryEntryResource whose id is "h2" and whose parent is this media resource.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String key)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// passUniqueMember runs after the id and parent are set, the same order every item-level
		// locator here follows.
		passUniqueMember(resource);
		return resource;
	}


	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String key)
	{
		final LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Update resource
	 * 
	 * @pathparam bmecatjobmedia
	 */
	@PUT
	public Response putBMECatJobMedia(final BMECatJobMediaDTO value)
	{
		// The DTO body goes to createPutResponse unchanged; the item it applies to is the one
		// named by this resource's id.
		return createPutResponse(value).build();
	}



	@Override
	protected BMECatJobMediaModel readResource(final String id) throws Exception
	{
		// The path id becomes the model's code, and only that field is set before
		// readResourceInternal, whose result is returned.
		final BMECatJobMediaModel resource = new BMECatJobMediaModel();
		resource.setCode(id);
		return super.readResourceInternal(resource);
	}

	/**
	 * Set resource for get
	 * 
	 * @pathparam bmecatjobmedia
	 */
	public void setBMECatJobMediaModel(final BMECatJobMediaModel resource)
	{
		super.setResourceValue(resource);
	}

}
