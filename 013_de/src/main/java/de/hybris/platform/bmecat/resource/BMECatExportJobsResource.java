package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatExportJobsDTO;
import de.hybris.platform.bmecat.model.BMECatExportJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the export job collection. Items continue as /bmecatexportjobs/{key} in
 * BMECatExportJobResource, which has no path of its own.
 */
@Path("/bmecatexportjobs")
public class BMECatExportJobsResource extends AbstractCollectionResource<Collection<BMECatExportJobModel>>
{
	/**
	 * Creates a new BMECatExportJobsResource resource
	 */
	public BMECatExportJobsResource()
	{
		// Same type name BMECatExportJobResource passes, not a plural.
		super("BMECatExportJob");
	}
	
	/**
	 * GET /bmecatexportjobs
	 * getAllBMECatExportJobs.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatexportjob items
	 */
	@GET
	public Response getAllBMECatExportJobs()
	{
		return createGetResponse().build(BMECatExportJobsDTO.class);
	}
	
	/**
	 * Dispatches requests to a single BMECatExportJob resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatExportJobResource
	 */
	@Path("{bmecatexportjob}")
	public AbstractYResource getBMECatExportJobResource(
			@PathParam("bmecatexportjob") final String resourceKey)
	{
		
		// Sub-resource locator. Only this method routes requests to BMECatExportJobResource, and
		// the cast relies on the context returning that class.
		final BMECatExportJobResource resource = (BMECatExportJobResource) resourceCtx
				.getResource(BMECatExportJobResource.class);
		
		// The key set here is what readResource later receives as the job code.
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Runs before the child is returned, so before its GET, PUT or DELETE executes.
		super.prepareJaloSession();
		
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecatexportjob items.
	 * 
	 * @return BMECatExportJobModel
	 */
	public Collection<BMECatExportJobModel> getBMECatExportJobsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all BMECatExportJob items.
	 */
	public void setBMECatExportJobsCollection(
			final Collection<BMECatExportJobModel> the_bmecatexportjobs_model)
	{
		super.setResourceValue(the_bmecatexportjobs_model);
	}
	
}
