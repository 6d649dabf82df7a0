package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvCronJobsDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the CSV import cron job collection. One job is addressed as
 * /bmecatimportwithcsvcronjobs/{key}.
 */
@Path("/bmecatimportwithcsvcronjobs")
public class BMECatImportWithCsvCronJobsResource extends
		AbstractCollectionResource<Collection<BMECatImportWithCsvCronJobModel>>
{
	/**
	 * Creates a new BMECatImportWithCsvCronJobsResource resource
	 */
	public BMECatImportWithCsvCronJobsResource()
	{
		// Passes the singular item type name used for each job.
		super("BMECatImportWithCsvCronJob");
	}
	
	/**
	 * GET /bmecatimportwithcsvcronjobs
	 * getAllBMECatImportWithCsvCronJobs.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatimportwithcsvcronjob items
	 */
	@GET
	public Response getAllBMECatImportWithCsvCronJobs()
	{
		// The plural DTO class is given here. Item resources build without one.
		return createGetResponse().build(BMECatImportWithCsvCronJobsDTO.class);
	}
	
	/**
	 * Dispatches requests to a single BMECatImportWithCsvCronJob resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatImportWithCsvCronJobResource
	 */
	@Path("{bmecatimportwithcsvcronjob}")
	public AbstractYResource getBMECatImportWithCsvCronJobResource(
			@PathParam("bmecatimportwithcsvcronjob") final String resourceKey)
	{
		
		// Sub-resource locator with only @Path. The returned object handles the request, and the
		// cast throws ClassCastException on any other type.
		final BMECatImportWithCsvCronJobResource resource = (BMECatImportWithCsvCronJobResource) resourceCtx
				.getResource(BMECatImportWithCsvCronJobResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Called after keying and parenting the child, before JAX-RS dispatches to it.
		super.prepareJaloSession();
		
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecatimportwithcsvcronjob
	 * items.
	 * 
	 * @return BMECatImportWithCsvCronJobModel
	 */
	public Collection<BMECatImportWithCsvCronJobModel> getBMECatImportWithCsvCronJobsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all BMECatImportWithCsvCronJob items.
	 */
	
	public void setBMECatImportWithCsvCronJobsCollection(
			final Collection<BMECatImportWithCsvCronJobModel> the_bmecatimportwithcsvcronjobs_model)
	{
		super.setResourceValue(the_bmecatimportwithcsvcronjobs_model);
		
	}
	
}
