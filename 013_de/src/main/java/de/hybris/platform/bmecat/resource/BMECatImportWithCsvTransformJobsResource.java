/*
 * Lists BMECatImportWithCsvTransformJob items at /bmecatimportwithcsvtransformjobs and locates
 * single items below that path. GET builds its response as a BMECatImportWithCsvTransformJobsDTO.
 * The {bmecatimportwithcsvtransformjob} segment yields a BMECatImportWithCsvTransformJobResource
 * with that segment as its id and this collection as its parent, and that child then resolves the
 * id as a job code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvTransformJobsDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvTransformJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatimportwithcsvtransformjobs")
public class BMECatImportWithCsvTransformJobsResource
		extends AbstractCollectionResource<Collection<BMECatImportWithCsvTransformJobModel>>
{

	public BMECatImportWithCsvTransformJobsResource()
	{
		super("BMECatImportWithCsvTransformJob");
	}

	/**
	 * Get BMECatImportWithCsvTransformJobs
	 */
	@GET
	public Response getAllBMECatImportWithCsvTransformJobs()
	{
		// The DTO class passed to build determines the collection wrapper type of the response
		// body.
		return createGetResponse().build(BMECatImportWithCsvTransformJobsDTO.class);
	}



	/**
	 * This is a sub-resource locator, so the child handles the HTTP method; for example DELETE
	 * /bmecatimportwithcsvtransformjobs/j1 reaches deleteBMECatImportWithCsvTransformJob on a
	 * child whose id is "j1".
	 */
	@Path("{bmecatimportwithcsvtransformjob}")
	public AbstractYResource getBMECatImportWithCsvTransformJobResource(
			@PathParam("bmecatimportwithcsvtransformjob") final String key)
	{
		final BMECatImportWithCsvTransformJobResource resource = (BMECatImportWithCsvTransformJobResource) this.resourceCtx
				.getResource(BMECatImportWithCsvTransformJobResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// Collection locators call prepareJaloSession here, where item-level locators call
		// passUniqueMember.
		prepareJaloSession();
		return resource;
	}



	/**
	 * Get collection of models for use in collection resource
	 * 
	 * @return BMECatImportWithCsvTransformJobCollection
	 */
	public Collection<BMECatImportWithCsvTransformJobModel> getBMECatImportWithCsvTransformJobsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Set collection of models in collection resource
	 */
	public void setBMECatImportWithCsvTransformJobsCollection(final Collection<BMECatImportWithCsvTransformJobModel> resource)
	{
		super.setResourceValue(resource);
	}

}
