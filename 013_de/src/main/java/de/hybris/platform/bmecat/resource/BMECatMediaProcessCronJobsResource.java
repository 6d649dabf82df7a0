/*
 * Lists BMECatMediaProcessCronJob items at /bmecatmediaprocesscronjobs and routes each
 * {bmecatmediaprocesscronjob} segment to a BMECatMediaProcessCronJobResource. GET builds its
 * response as a BMECatMediaProcessCronJobsDTO. The locator gives the child the segment as its id
 * and this collection as its parent, then calls prepareJaloSession.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatMediaProcessCronJobsDTO;
import de.hybris.platform.bmecat.model.BMECatMediaProcessCronJobModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatmediaprocesscronjobs")
public class BMECatMediaProcessCronJobsResource extends AbstractCollectionResource<Collection<BMECatMediaProcessCronJobModel>>
{

	public BMECatMediaProcessCronJobsResource()
	{
		super("BMECatMediaProcessCronJob");
	}

	/**
	 * Get BMECatMediaProcessCronJobs
	 */
	@GET
	public Response getAllBMECatMediaProcessCronJobs()
	{
		// The collection response is built into BMECatMediaProcessCronJobsDTO, the type named
		// here.
		return createGetResponse().build(BMECatMediaProcessCronJobsDTO.class);
	}



	/**
	 * This is a sub-resource locator with no HTTP method, so the returned child handles the
	 * request; for example /bmecatmediaprocesscronjobs/c9 reaches a child whose id is "c9".
	 */
	@Path("{bmecatmediaprocesscronjob}")
	public AbstractYResource getBMECatMediaProcessCronJobResource(@PathParam("bmecatmediaprocesscronjob") final String key)
	{
		final BMECatMediaProcessCronJobResource resource = (BMECatMediaProcessCronJobResource) this.resourceCtx
				.getResource(BMECatMediaProcessCronJobResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// Collection locators call prepareJaloSession here rather than passUniqueMember.
		prepareJaloSession();
		return resource;
	}



	/**
	 * Get collection of models for use in collection resource
	 * 
	 * @return BMECatMediaProcessCronJobCollection
	 */
	public Collection<BMECatMediaProcessCronJobModel> getBMECatMediaProcessCronJobsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Set collection of models in collection resource
	 */
	public void setBMECatMediaProcessCronJobsCollection(final Collection<BMECatMediaProcessCronJobModel> resource)
	{
		super.setResourceValue(resource);
	}

}
