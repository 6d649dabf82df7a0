/*
 * Lists BMECatMediaStep items at /bmecatmediasteps and routes each {bmecatmediastep} segment to a
 * BMECatMediaStepResource. GET builds its response as a BMECatMediaStepsDTO. The locator sets the
 * segment as the child's id and this collection as its parent, then calls prepareJaloSession
 * before JAX-RS continues into the child.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatMediaStepsDTO;
import de.hybris.platform.bmecat.model.BMECatMediaStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatmediasteps")
public class BMECatMediaStepsResource extends AbstractCollectionResource<Collection<BMECatMediaStepModel>>
{

	public BMECatMediaStepsResource()
	{
		super("BMECatMediaStep");
	}

	/**
	 * Get BMECatMediaSteps
	 */
	@GET
	public Response getAllBMECatMediaSteps()
	{
		// The collection response is built into BMECatMediaStepsDTO.
		return createGetResponse().build(BMECatMediaStepsDTO.class);
	}



	/**
	 * This is a sub-resource locator, so /bmecatmediasteps/m4 is handed to a
	 * BMECatMediaStepResource whose id is "m4".
	 */
	@Path("{bmecatmediastep}")
	public AbstractYResource getBMECatMediaStepResource(@PathParam("bmecatmediastep") final String key)
	{
		// The child comes from resourceCtx, and the cast assumes the context returns the requested
		// class.
		final BMECatMediaStepResource resource = (BMECatMediaStepResource) this.resourceCtx.getResource(BMECatMediaStepResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		prepareJaloSession();
		return resource;
	}




	/**
	 * Get collection of models for use in collection resource
	 * 
	 * @return BMECatMediaStepCollection
	 */
	public Collection<BMECatMediaStepModel> getBMECatMediaStepsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Set collection of models in collection resource
	 */
	public void setBMECatMediaStepsCollection(final Collection<BMECatMediaStepModel> resource)
	{
		super.setResourceValue(resource);
	}

}
