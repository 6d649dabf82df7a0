package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatExportJobDTO;
import de.hybris.platform.bmecat.model.BMECatExportJobModel;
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

public class BMECatExportJobResource extends AbstractYResource<BMECatExportJobModel>
{
	/**
	 * Creates a new BMECatExportJobResource resource
	 */
	public BMECatExportJobResource()
	{
		// Same type name BMECatExportJobsResource passes for the collection.
		super("BMECatExportJob");
	}
	
	/**
	 * DELETE /bmecatexportjobs/BMECatExportJob_key
	 * deleteBMECatExportJob.
	 * 
	 * @return Bmecatexportjob item
	 */
	
	@DELETE
	public Response deleteBMECatExportJob()
	{
		return createDeleteResponse().build();
	}
	
	/**
	 * GET /bmecatexportjobs/BMECatExportJob_key
	 * getBMECatExportJob.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatexportjob item
	 */
	
	@GET
	public Response getBMECatExportJob()
	{
		return createGetResponse().build();
	}
	
	/**
	 * Gets the contained value of an BMECatExportJob item.
	 * 
	 * @return BMECatExportJobModel
	 */
	public BMECatExportJobModel getBMECatExportJobModel()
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
		
		// Nested paths resolve relative to this item. For example,
		// /bmecatexportjobs/j1/compositeentries/e1 yields e1 as key with this job as parent.
		final CompositeEntryResource resource = (CompositeEntryResource) resourceCtx
				.getResource(CompositeEntryResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Nested children of an item get passUniqueMember, whereas the collection locators call
		// prepareJaloSession.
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
		
		// For /bmecatexportjobs/j1/links/l1, l1 becomes the key and this job the parent.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		passUniqueMember(resource);
		
		return resource;
	}
	
	/**
	 * PUT /bmecatexportjobs/BMECatExportJob_key
	 * putBMECatExportJob.
	 * 
	 * @pathparam dto
	 * @pathparam fields attribute filter
	 * @return Bmecatexportjob item
	 */
	@PUT
	public Response putBMECatExportJob(final BMECatExportJobDTO dto)
	{
		// The DTO is the request body, because JAX-RS binds the single unannotated parameter to
		// the entity.
		return createPutResponse(dto).build();
	}
	
	
	@Override
	protected BMECatExportJobModel readResource(final String resourceId) throws Exception
	{
		// The path key is used as the code. The item is read via a new model whose code is the
		// key, e.g. key j1 gives code "j1".
		final BMECatExportJobModel model = new BMECatExportJobModel();
		model.setCode(resourceId);
		// The cast assumes readResourceInternal returns the model type it was given. Any exception
		// propagates to the caller.
		return (BMECatExportJobModel) readResourceInternal(model);
	}
	
	/**
	 * sets the value of an BMECatExportJob item.
	 */
	public void setBMECatExportJobModel(final BMECatExportJobModel the_bmecatexportjob_model)
	{
		super.setResourceValue(the_bmecatexportjob_model);
	}
	
}
