/*
 * Lists BMECatInfoStep items at /bmecatinfosteps and routes each {bmecatinfostep} segment to a
 * BMECatInfoStepResource. GET builds its response as a BMECatInfoStepsDTO. The locator sets the
 * segment as the child's id and this collection as its parent, then calls prepareJaloSession
 * before JAX-RS continues into the child.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatInfoStepsDTO;
import de.hybris.platform.bmecat.model.BMECatInfoStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatinfosteps")
public class BMECatInfoStepsResource extends AbstractCollectionResource<Collection<BMECatInfoStepModel>>
{

	public BMECatInfoStepsResource()
	{
		super("BMECatInfoStep");
	}

	/**
	 * Get BMECatInfoSteps
	 */
	@GET
	public Response getAllBMECatInfoSteps()
	{
		// The collection response is built into BMECatInfoStepsDTO.
		return createGetResponse().build(BMECatInfoStepsDTO.class);
	}



	/**
	 * This is a sub-resource locator, so a request to /bmecatinfosteps/s1 is handed to a
	 * BMECatInfoStepResource whose id is "s1".
	 */
	@Path("{bmecatinfostep}")
	public AbstractYResource getBMECatInfoStepResource(@PathParam("bmecatinfostep") final String key)
	{
		// The child comes from resourceCtx, and the cast assumes the context returns the requested
		// class.
		final BMECatInfoStepResource resource = (BMECatInfoStepResource) this.resourceCtx.getResource(BMECatInfoStepResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		prepareJaloSession();
		return resource;
	}




	/**
	 * Get collection of models for use in collection resource
	 * 
	 * @return BMECatInfoStepCollection
	 */
	public Collection<BMECatInfoStepModel> getBMECatInfoStepsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Set collection of models in collection resource
	 */
	public void setBMECatInfoStepsCollection(final Collection<BMECatInfoStepModel> resource)
	{
		super.setResourceValue(resource);
	}

}
