package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportBatchJobDTO;
import de.hybris.platform.bmecat.model.BMECatImportBatchJobModel;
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

public class BMECatImportBatchJobResource extends AbstractYResource<BMECatImportBatchJobModel>
{
	/**
	 * Creates a new BMECatImportBatchJobResource resource
	 */
	public BMECatImportBatchJobResource()
	{
		// Same type name the collection resource passes.
		super("BMECatImportBatchJob");
	}
	
	/**
	 * DELETE /bmecatimportbatchjobs/BMECatImportBatchJob_key
	 * deleteBMECatImportBatchJob.
	 * 
	 * @return Bmecatimportbatchjob item
	 */
	
	@DELETE
	public Response deleteBMECatImportBatchJob()
	{
		return createDeleteResponse().build();
	}
	
	/**
	 * GET /bmecatimportbatchjobs/BMECatImportBatchJob_key
	 * getBMECatImportBatchJob.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatimportbatchjob item
	 */
	
	@GET
	public Response getBMECatImportBatchJob()
	{
		return createGetResponse().build();
	}
	
	/**
	 * Gets the contained value of an BMECatImportBatchJob item.
	 * 
	 * @return BMECatImportBatchJobModel
	 */
	public BMECatImportBatchJobModel getBMECatImportBatchJobModel()
	{
		return super.getResourceValue();
	}
	
	/**
	 * Dispatches requests to a single cronjob entry resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return CompositeEntryResource
	 */
	@Path("/compositeentries/{compositeentry}")
	public AbstractYResource getCompositeEntryResource(
			@PathParam("compositeentry") final String resourceKey)
	{
		
		// Relative to this job, e.g. /bmecatimportbatchjobs/b1/compositeentries/e1 gives key e1
		// and this job as parent.
		final CompositeEntryResource resource = (CompositeEntryResource) resourceCtx
				.getResource(CompositeEntryResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Nested children get passUniqueMember, not prepareJaloSession as in the collection
		// locator.
		passUniqueMember(resource);
		
		return resource;
	}
	
	/**
	 * Dispatches requests to a single hmc history entry resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return HMCHistoryEntryResource
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam("hmchistoryentry") final String resourceKey)
	{
		
		// For /bmecatimportbatchjobs/b1/hmchistoryentries/h1, h1 becomes the key.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		passUniqueMember(resource);
		
		return resource;
	}
	
	/**
	 * Dispatches requests to a single link entry resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return LinkResource
	 */
	
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		
		// For /bmecatimportbatchjobs/b1/links/l1, l1 becomes the key.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		passUniqueMember(resource);
		
		return resource;
	}
	
	/**
	 * PUT /bmecatimportbatchjobs/BMECatImportBatchJob_key
	 * putBMECatImportBatchJob.
	 * 
	 * @pathparam dto
	 * @pathparam fields attribute filter
	 * @return Bmecatimportbatchjob item
	 */
	@PUT
	public Response putBMECatImportBatchJob(final BMECatImportBatchJobDTO dto)
	{
		// The DTO is bound from the request body.
		return createPutResponse(dto).build();
	}
	
	
	@Override
	protected BMECatImportBatchJobModel readResource(final String resourceId) throws Exception
	{
		// The path key becomes the code of a new model used for the read, e.g. key b1 reads the
		// job with code "b1".
		final BMECatImportBatchJobModel model = new BMECatImportBatchJobModel();
		model.setCode(resourceId);
		// The cast assumes readResourceInternal returns this model type. Exceptions propagate.
		return (BMECatImportBatchJobModel) readResourceInternal(model);
	}
	
	/**
	 * sets the value of an BMECatImportBatchJob item.
	 */
	public void setBMECatImportBatchJobModel(
			final BMECatImportBatchJobModel the_bmecatimportbatchjob_model)
	{
		super.setResourceValue(the_bmecatimportbatchjob_model);
	}
	
}
