package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportCronJobsDTO;
import de.hybris.platform.bmecat.model.BMECatImportCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the import cron job collection. One job is addressed as /bmecatimportcronjobs/{key}.
 */
@Path("/bmecatimportcronjobs")
public class BMECatImportCronJobsResource extends
		AbstractCollectionResource<Collection<BMECatImportCronJobModel>>
{
	/**
	 * Creates a new BMECatImportCronJobsResource resource
	 */
	public BMECatImportCronJobsResource()
	{
		// Passes the singular item type name, not the plural.
		super("BMECatImportCronJob");
	}
	
	/**
	 * GET /bmecatimportcronjobs
	 * getAllBMECatImportCronJobs.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatimportcronjob items
	 */
	@GET
	public Response getAllBMECatImportCronJobs()
	{
		return createGetResponse().build(BMECatImportCronJobsDTO.class);
	}
	
	/**
	 * Dispatches requests to a single BMECatImportCronJob resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatImportCronJobResource
	 */
	@Path("{bmecatimportcronjob}")
	public AbstractYResource getBMECatImportCronJobResource(
			@PathParam("bmecatimportcronjob") final String resourceKey)
	{
		
		// Sub-resource locator with no HTTP method. The returned object serves the request, and
		// the cast fails if the context returns another class.
		final BMECatImportCronJobResource resource = (BMECatImportCronJobResource) resourceCtx
				.getResource(BMECatImportCronJobResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Called after the child is keyed and parented, before it is returned.
		super.prepareJaloSession();
		
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecatimportcronjob items.
	 * 
	 * @return BMECatImportCronJobModel
	 */
	public Collection<BMECatImportCronJobModel> getBMECatImportCronJobsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all BMECatImportCronJob items.
	 */
	public void setBMECatImportCronJobsCollection(
			final Collection<BMECatImportCronJobModel> the_bmecatimportcronjobs_model)
	{
		super.setResourceValue(the_bmecatimportcronjobs_model);
	}
	
}
