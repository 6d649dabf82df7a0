/*
 * Lists BMECatImportWithCsvJob items at /bmecatimportwithcsvjobs and locates single items beneath
 * that path. GET builds its response as a BMECatImportWithCsvJobsDTO. The {bmecatimportwithcsvjob}
 * segment yields a BMECatImportWithCsvJobResource whose id is that segment and whose parent is
 * this collection.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvJobsDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatimportwithcsvjobs")
public class BMECatImportWithCsvJobsResource extends AbstractCollectionResource<Collection<BMECatImportWithCsvJobModel>>
{

	public BMECatImportWithCsvJobsResource()
	{
		super("BMECatImportWithCsvJob");
	}

	/**
	 * Get BMECatImportWithCsvJobs
	 */
	@GET
	public Response getAllBMECatImportWithCsvJobs()
	{
		// The DTO class passed to build sets the wrapper type used for the collection response
		// body.
		return createGetResponse().build(BMECatImportWithCsvJobsDTO.class);
	}



	@Path("{bmecatimportwithcsvjob}")
	public AbstractYResource getBMECatImportWithCsvJobResource(@PathParam("bmecatimportwithcsvjob") final String key)
	{
		// The cast relies on resourceCtx returning an instance of the requested class, the same as
		// the item-level locators.
		final BMECatImportWithCsvJobResource resource = (BMECatImportWithCsvJobResource) this.resourceCtx.getResource(
				BMECatImportWithCsvJobResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// Item-level locators call passUniqueMember at this point, but collection locators call
		// prepareJaloSession before returning the child to JAX-RS.
		prepareJaloSession();
		return resource;
	}




	/**
	 * Get collection of models for use in collection resource
	 * 
	 * @return BMECatImportWithCsvJobCollection
	 */
	public Collection<BMECatImportWithCsvJobModel> getBMECatImportWithCsvJobsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Set collection of models in collection resource
	 */
	public void setBMECatImportWithCsvJobsCollection(final Collection<BMECatImportWithCsvJobModel> resource)
	{
		super.setResourceValue(resource);
	}

}
