/*
 * Lists BMECatImportWithCsvTransformCronJob items at /bmecatimportwithcsvtransformcronjobs and
 * routes each {bmecatimportwithcsvtransformcronjob} segment to a
 * BMECatImportWithCsvTransformCronJobResource. GET builds its response as a
 * BMECatImportWithCsvTransformCronJobsDTO. The locator gives the child the segment as its id and
 * this collection as its parent, then calls prepareJaloSession.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvTransformCronJobsDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvTransformCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatimportwithcsvtransformcronjobs")
public class BMECatImportWithCsvTransformCronJobsResource
		extends AbstractCollectionResource<Collection<BMECatImportWithCsvTransformCronJobModel>>
{

	public BMECatImportWithCsvTransformCronJobsResource()
	{
		super("BMECatImportWithCsvTransformCronJob");
	}

	/**
	 * Get BMECatImportWithCsvTransformCronJobs
	 */
	@GET
	public Response getAllBMECatImportWithCsvTransformCronJobs()
	{
		// The collection response is built into BMECatImportWithCsvTransformCronJobsDTO, the type
		// named here.
		return createGetResponse().build(BMECatImportWithCsvTransformCronJobsDTO.class);
	}



	/**
	 * This is a sub-resource locator with no HTTP method, so JAX-RS hands the remaining path and
	 * method to the returned child; for example a request to
	 * /bmecatimportwithcsvtransformcronjobs/x1 reaches a child whose id is "x1".
	 */
	@Path("{bmecatimportwithcsvtransformcronjob}")
	public AbstractYResource getBMECatImportWithCsvTransformCronJobResource(
			@PathParam("bmecatimportwithcsvtransformcronjob") final String key)
	{
		final BMECatImportWithCsvTransformCronJobResource resource = (BMECatImportWithCsvTransformCronJobResource) this.resourceCtx
				.getResource(BMECatImportWithCsvTransformCronJobResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// prepareJaloSession runs after the child is linked and before JAX-RS continues into it.
		prepareJaloSession();
		return resource;
	}



	/**
	 * Get collection of models for use in collection resource
	 * 
	 * @return BMECatImportWithCsvTransformCronJobCollection
	 */
	public Collection<BMECatImportWithCsvTransformCronJobModel> getBMECatImportWithCsvTransformCronJobsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Set collection of models in collection resource
	 */
	public void setBMECatImportWithCsvTransformCronJobsCollection(final Collection<BMECatImportWithCsvTransformCronJobModel> resource)
	{
		super.setResourceValue(resource);
	}

}
