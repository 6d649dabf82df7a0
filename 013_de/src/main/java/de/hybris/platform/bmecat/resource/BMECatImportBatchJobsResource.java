package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportBatchJobsDTO;
import de.hybris.platform.bmecat.model.BMECatImportBatchJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the import batch job collection. Items live at /bmecatimportbatchjobs/{key} in
 * BMECatImportBatchJobResource.
 */
@Path("/bmecatimportbatchjobs")
public class BMECatImportBatchJobsResource extends
		AbstractCollectionResource<Collection<BMECatImportBatchJobModel>>
{
	/**
	 * Creates a new BMECatImportBatchJobsResource resource
	 */
	public BMECatImportBatchJobsResource()
	{
		// Singular type name, identical to the one BMECatImportBatchJobResource passes.
		super("BMECatImportBatchJob");
	}
	
	/**
	 * GET /bmecatimportbatchjobs
	 * getAllBMECatImportBatchJobs.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatimportbatchjob items
	 */
	@GET
	public Response getAllBMECatImportBatchJobs()
	{
		return createGetResponse().build(BMECatImportBatchJobsDTO.class);
	}
	
	/**
	 * Dispatches requests to a single BMECatImportBatchJob resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatImportBatchJobResource
	 */
	@Path("{bmecatimportbatchjob}")
	public AbstractYResource getBMECatImportBatchJobResource(
			@PathParam("bmecatimportbatchjob") final String resourceKey)
	{
		
		// Sub-resource locator and the only route into BMECatImportBatchJobResource, which has no
		// @Path of its own. The cast relies on the context returning that class.
		final BMECatImportBatchJobResource resource = (BMECatImportBatchJobResource) resourceCtx
				.getResource(BMECatImportBatchJobResource.class);
		
		// The child's readResource receives this key as the job code.
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Runs before the child handles GET, PUT or DELETE.
		super.prepareJaloSession();
		
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecatimportbatchjob items.
	 * 
	 * @return BMECatImportBatchJobModel
	 */
	public Collection<BMECatImportBatchJobModel> getBMECatImportBatchJobsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all BMECatImportBatchJob items.
	 */
	
	public void setBMECatImportBatchJobsCollection(
			final Collection<BMECatImportBatchJobModel> the_bmecatimportbatchjobs_model)
	{
		super.setResourceValue(the_bmecatimportbatchjobs_model);
		
	}
	
}
