package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatEurope1ArticlePriceStepsDTO;
import de.hybris.platform.bmecat.model.BMECatEurope1ArticlePriceStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the price step collection. A single step is reached one segment deeper, e.g.
 * /bmecateurope1articlepricesteps/k1.
 */
@Path("/bmecateurope1articlepricesteps")
public class BMECatEurope1ArticlePriceStepsResource extends
		AbstractCollectionResource<Collection<BMECatEurope1ArticlePriceStepModel>>
{
	/**
	 * Creates a new BMECatEurope1ArticlePriceStepsResource resource
	 */
	public BMECatEurope1ArticlePriceStepsResource()
	{
		// Passes the singular item type name, not the plural collection name.
		super("BMECatEurope1ArticlePriceStep");
	}
	
	/**
	 * GET /bmecateurope1articlepricesteps
	 * getAllBMECatEurope1ArticlePriceSteps.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecateurope1articleprice step items
	 */
	@GET
	public Response getAllBMECatEurope1ArticlePriceSteps()
	{
		// The plural DTO class is named explicitly here. Item resources build their response
		// without one.
		return createGetResponse().build(BMECatEurope1ArticlePriceStepsDTO.class);
	}
	
	/**
	 * Dispatches requests to a single bme cat europe1 article price step
	 * resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatEurope1ArticlePriceStepResource
	 */
	@Path("{bmecateurope1articlepricestep}")
	public AbstractYResource getBMECatEurope1ArticlePriceStepResource(
			@PathParam("bmecateurope1articlepricestep") final String resourceKey)
	{
		
		// This method has only @Path, so JAX-RS hands the rest of the request to the returned
		// object. The cast throws ClassCastException if the context yields another type.
		final BMECatEurope1ArticlePriceStepResource resource = (BMECatEurope1ArticlePriceStepResource) resourceCtx
				.getResource(BMECatEurope1ArticlePriceStepResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Runs after the child is keyed and parented, and before it is returned, so it happens
		// before JAX-RS dispatches to the child.
		super.prepareJaloSession();
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecateurope1articleprice
	 * step items.
	 * 
	 * @return BMECatEurope1ArticlePriceStepModel
	 */
	public Collection<BMECatEurope1ArticlePriceStepModel> getBMECatEurope1ArticlePriceStepsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all Bmecateurope1articleprice step items.
	 */
	
	public void setBMECatEurope1ArticlePriceStepsCollection(
			final Collection<BMECatEurope1ArticlePriceStepModel> the_bmecateurope1articlepricesteps_model)
	{
		super.setResourceValue(the_bmecateurope1articlepricesteps_model);
		
	}
	
}
