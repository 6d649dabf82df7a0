package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportStepsDTO;
import de.hybris.platform.bmecat.model.BMECatImportStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the import step collection. One step is addressed as /bmecatimportsteps/{key}.
 */
@Path("/bmecatimportsteps")
public class BMECatImportStepsResource extends
		AbstractCollectionResource<Collection<BMECatImportStepModel>>
{
	/**
	 * Creates a new BMECatImportStepsResource resource
	 */
	public BMECatImportStepsResource()
	{
		// Singular item type name, not the collection name.
		super("BMECatImportStep");
	}
	
	/**
	 * GET /bmecatimportsteps
	 * getAllBMECatImportSteps.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatimport step items
	 */
	@GET
	public Response getAllBMECatImportSteps()
	{
		return createGetResponse().build(BMECatImportStepsDTO.class);
	}
	
	/**
	 * Dispatches requests to a single BMECatImportStep resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatImportStepResource
	 */
	@Path("{bmecatimportstep}")
	public AbstractYResource getBMECatImportStepResource(
			@PathParam("bmecatimportstep") final String resourceKey)
	{
		
		// Sub-resource locator. JAX-RS continues with the returned object, and the cast fails if
		// the context yields another type.
		final BMECatImportStepResource resource = (BMECatImportStepResource) resourceCtx
				.getResource(BMECatImportStepResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Runs before the child is returned, so before it handles the request.
		super.prepareJaloSession();
		
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecatimport step items.
	 * 
	 * @return BMECatImportStepModel
	 */
	public Collection<BMECatImportStepModel> getBMECatImportStepsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all BMECatImport step items.
	 */
	
	public void setBMECatImportStepsCollection(
			final Collection<BMECatImportStepModel> the_bmecatimportsteps_model)
	{
		super.setResourceValue(the_bmecatimportsteps_model);
		
	}
	
}
