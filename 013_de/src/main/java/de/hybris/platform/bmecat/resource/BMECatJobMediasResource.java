/*
 * Lists BMECatJobMedia items at /bmecatjobmedias and locates single items beneath that path. GET
 * builds its response as a BMECatJobMediasDTO. The {bmecatjobmedia} segment yields a
 * BMECatJobMediaResource with that segment as its id and this collection as its parent, and that
 * child then reads the item by code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatJobMediasDTO;
import de.hybris.platform.bmecat.model.BMECatJobMediaModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatjobmedias")
public class BMECatJobMediasResource extends AbstractCollectionResource<Collection<BMECatJobMediaModel>>
{

	public BMECatJobMediasResource()
	{
		super("BMECatJobMedia");
	}

	/**
	 * Get BMECatJobMedias
	 */
	@GET
	public Response getAllBMECatJobMedias()
	{
		// The DTO class passed to build sets the wrapper type of the collection response.
		return createGetResponse().build(BMECatJobMediasDTO.class);
	}



	@Path("{bmecatjobmedia}")
	public AbstractYResource getBMECatJobMediaResource(@PathParam("bmecatjobmedia") final String key)
	{
		// The cast assumes resourceCtx returns an instance of the requested class.
		final BMECatJobMediaResource resource = (BMECatJobMediaResource) this.resourceCtx.getResource(BMECatJobMediaResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// prepareJaloSession runs after the child is linked and before JAX-RS continues into it.
		prepareJaloSession();
		return resource;
	}




	/**
	 * Get collection of models for use in collection resource
	 * 
	 * @return BMECatJobMediaCollection
	 */
	public Collection<BMECatJobMediaModel> getBMECatJobMediasCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Set collection of models in collection resource
	 */
	public void setBMECatJobMediasCollection(final Collection<BMECatJobMediaModel> resource)
	{
		super.setResourceValue(resource);
	}

}
