package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatExportCronJobsDTO;
import de.hybris.platform.bmecat.model.BMECatExportCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the export cron job collection. One job is addressed as /bmecatexportcronjobs/{key}.
 */
@Path("/bmecatexportcronjobs")
public class BMECatExportCronJobsResource extends
		AbstractCollectionResource<Collection<BMECatExportCronJobModel>>
{
	/**
	 * Creates a new BMECatExportCronJobsResource resource
	 */
	public BMECatExportCronJobsResource()
	{
		// Same singular type name an item resource for this type would pass.
		super("BMECatExportCronJob");
	}
	
	/**
	 * GET /bmecatexportcronjobs
	 * getAllBMECatExportCronJobs.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatexportcronjob items
	 */
	@GET
	public Response getAllBMECatExportCronJobs()
	{
		return createGetResponse().build(BMECatExportCronJobsDTO.class);
	}
	
	/**
	 * Dispatches requests to a single BMECatExportCronJob resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatExportCronJobResource
	 */
	@Path("{bmecatexportcronjob}")
	public AbstractYResource getBMECatExportCronJobResource(
			@PathParam("bmecatexportcronjob") final String resourceKey)
	{
		
		// Sub-resource locator with no HTTP method. The returned object handles the request, and
		// the cast fails if the context returns another class.
		final BMECatExportCronJobResource resource = (BMECatExportCronJobResource) resourceCtx
				.getResource(BMECatExportCronJobResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Called on this collection resource before the child is returned, so it precedes any
		// handling by the child.
		super.prepareJaloSession();
		
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecatexportcronjob items.
	 * 
	 * @return BMECatExportCronJobModel
	 */
	public Collection<BMECatExportCronJobModel> getBMECatExportCronJobsCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all BMECatExportCronJob items.
	 */
	public void setBMECatExportCronJobsCollection(
			final Collection<BMECatExportCronJobModel> the_bmecatexportcronjobs_model)
	{
		super.setResourceValue(the_bmecatexportcronjobs_model);
	}
	
}
