/*
 * Serves one BMECatImportWithCsvJob item over JAX-RS. The class has no @Path of its own, so it is
 * reached only as a sub-resource returned by a locator such as BMECatImportWithCsvJobsResource,
 * which sets its resource id first. GET, PUT and DELETE hand off to response builders inherited
 * from AbstractYResource. readResource turns the id into a model by using it as the code of a new
 * BMECatImportWithCsvJobModel. Three locators route nested composite entry, history entry and link
 * paths to child resources that record this resource as their parent.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvJobDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvJobModel;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.cronjob.resource.CompositeEntryResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class BMECatImportWithCsvJobResource extends AbstractYResource<BMECatImportWithCsvJobModel>
{
	/**
	 * Default constructor
	 */
	public BMECatImportWithCsvJobResource()
	{
		// The type name passed to the superclass matches the one BMECatImportWithCsvJobsResource
		// passes, so the item and collection resources share one item type.
		super("BMECatImportWithCsvJob");
	}

	/**
	 * Delete resource
	 * 
	 * @pathparam bmecatimportwithcsvjob
	 */
	@DELETE
	public Response deleteBMECatImportWithCsvJob()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Get resource
	 * 
	 * @pathparam bmecatimportwithcsvjob
	 */
	@GET
	public Response getBMECatImportWithCsvJob()
	{
		return createGetResponse().build();
	}


	/**
	 * Get the model of this resource
	 * 
	 * @return BMECatImportWithCsvJob
	 */
	public BMECatImportWithCsvJobModel getBMECatImportWithCsvJobModel()
	{
		return super.getResourceValue();
	}


	@Path("/compositeentries/{compositeentry}")
	public AbstractYResource getCompositeEntryResource(@PathParam("compositeentry") final String key)
	{
		// The child comes from resourceCtx rather than from new, and the cast assumes the context
		// returns an instance of the requested class.
		final CompositeEntryResource resource = (CompositeEntryResource) this.resourceCtx.getResource(
				CompositeEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// passUniqueMember runs only after the id and parent are set, and every item-level locator
		// in these resources keeps that order.
		passUniqueMember(resource);
		return resource;
	}


	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String key)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}


	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String key)
	{
		final LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Update resource
	 * 
	 * @pathparam bmecatimportwithcsvjob
	 */
	@PUT
	public Response putBMECatImportWithCsvJob(final BMECatImportWithCsvJobDTO value)
	{
		// The request body arrives as a DTO and goes to createPutResponse unchanged; the item it
		// applies to is the one named by the resource id the locator set.
		return createPutResponse(value).build();
	}



	@Override
	protected BMECatImportWithCsvJobModel readResource(final String id) throws Exception
	{
		// Only the code is set on the new model, so the URL segment is treated as the job's code;
		// the partly filled model goes to readResourceInternal, and its result is returned.
		final BMECatImportWithCsvJobModel resource = new BMECatImportWithCsvJobModel();
		resource.setCode(id);
		return super.readResourceInternal(resource);
	}

	/**
	 * Set resource for get
	 * 
	 * @pathparam bmecatimportwithcsvjob
	 */
	public void setBMECatImportWithCsvJobModel(final BMECatImportWithCsvJobModel resource)
	{
		super.setResourceValue(resource);
	}

}
