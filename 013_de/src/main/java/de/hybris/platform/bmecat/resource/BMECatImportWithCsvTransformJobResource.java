/*
 * Serves one BMECatImportWithCsvTransformJob item over JAX-RS as a sub-resource, reached from
 * BMECatImportWithCsvTransformJobsResource after that locator sets its id and parent. GET, PUT and
 * DELETE delegate to inherited response builders. readResource resolves the id by treating it as
 * the code of a new BMECatImportWithCsvTransformJobModel. Locators for composite entries, history
 * entries and links each take a child from resourceCtx, give it the path key and this resource as
 * parent, and call passUniqueMember before returning it.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportWithCsvTransformJobDTO;
import de.hybris.platform.bmecat.model.BMECatImportWithCsvTransformJobModel;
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

public class BMECatImportWithCsvTransformJobResource extends AbstractYResource<BMECatImportWithCsvTransformJobModel>
{
	/**
	 * Default constructor
	 */
	public BMECatImportWithCsvTransformJobResource()
	{
		// The type name given here is the same one the matching collection resource passes to its
		// superclass.
		super("BMECatImportWithCsvTransformJob");
	}

	/**
	 * Delete resource
	 * 
	 * @pathparam bmecatimportwithcsvtransformjob
	 */
	@DELETE
	public Response deleteBMECatImportWithCsvTransformJob()
	{
		// The response builder comes from AbstractYResource, and which item it acts on depends on
		// the resource id set by the parent locator.
		return createDeleteResponse().build();
	}

	/**
	 * Get resource
	 * 
	 * @pathparam bmecatimportwithcsvtransformjob
	 */
	@GET
	public Response getBMECatImportWithCsvTransformJob()
	{
		return createGetResponse().build();
	}


	/**
	 * Get the model of this resource
	 * 
	 * @return BMECatImportWithCsvTransformJob
	 */
	public BMECatImportWithCsvTransformJobModel getBMECatImportWithCsvTransformJobModel()
	{
		return super.getResourceValue();
	}


	/**
	 * A sub-resource locator: JAX-RS binds the {compositeentry} segment to key and sends the rest
	 * of the request to the returned child; for example .../compositeentries/e7 gives a child with
	 * id "e7".
	 */
	@Path("/compositeentries/{compositeentry}")
	public AbstractYResource getCompositeEntryResource(@PathParam("compositeentry") final String key)
	{
		// The cast assumes resourceCtx returns an instance of the requested class.
		final CompositeEntryResource resource = (CompositeEntryResource) this.resourceCtx.getResource(
				CompositeEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// passUniqueMember runs after the id and parent are set, and each locator in this class
		// uses that same order.
		passUniqueMember(resource);
		return resource;
	}


	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String key)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(key);
		resource.setParentResource(this);
		// This locator has the same steps and order as the composite entry locator; only the child
		// type and path segment differ.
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
	 * @pathparam bmecatimportwithcsvtransformjob
	 */
	@PUT
	public Response putBMECatImportWithCsvTransformJob(final BMECatImportWithCsvTransformJobDTO value)
	{
		// The DTO body goes to createPutResponse unchanged, and the target item is the one named
		// by this resource's id.
		return createPutResponse(value).build();
	}



	@Override
	protected BMECatImportWithCsvTransformJobModel readResource(final String id) throws Exception
	{
		// Only the code is filled in on a new model, so the path id acts as the job's code;
		// readResourceInternal receives this model, and its result is returned.
		final BMECatImportWithCsvTransformJobModel resource = new BMECatImportWithCsvTransformJobModel();
		resource.setCode(id);
		return super.readResourceInternal(resource);
	}

	/**
	 * Set resource for get
	 * 
	 * @pathparam bmecatimportwithcsvtransformjob
	 */
	public void setBMECatImportWithCsvTransformJobModel(final BMECatImportWithCsvTransformJobModel resource)
	{
		super.setResourceValue(resource);
	}

}
