package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImpExScriptMediaDTO;
import de.hybris.platform.bmecat.model.BMECatImpExScriptMediaModel;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class BMECatImpExScriptMediaResource extends AbstractYResource<BMECatImpExScriptMediaModel>
{
	/**
	 * Creates a new BMECatImpExScriptMediaResource resource
	 */
	public BMECatImpExScriptMediaResource()
	{
		// Same type name the collection resource passes.
		super("BMECatImpExScriptMedia");
	}
	
	/**
	 * DELETE /bmecatimpexscriptmedias/BMECatImpExScriptMedia_key
	 * deleteBMECatImpExScriptMedia.
	 * 
	 * @return Bmecatimpexscriptmedia item
	 */
	
	@DELETE
	public Response deleteBMECatImpExScriptMedia()
	{
		return createDeleteResponse().build();
	}
	
	/**
	 * GET /bmecatimpexscriptmedias/BMECatImpExScriptMedia_key
	 * getBMECatImpExScriptMedia.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatimpexscriptmedia item
	 */
	
	@GET
	public Response getBMECatImpExScriptMedia()
	{
		return createGetResponse().build();
	}
	
	/**
	 * Gets the contained value of an BMECatImpExScriptMedia item.
	 * 
	 * @return BMECatImpExScriptMediaModel
	 */
	public BMECatImpExScriptMediaModel getBMECatImpExScriptMediaModel()
	{
		return super.getResourceValue();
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
		
		// Relative to this media, e.g. /bmecatimpexscriptmedias/m1/hmchistoryentries/h1 gives key
		// h1 and this media as parent.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Nested children get passUniqueMember, unlike the prepareJaloSession call in the
		// collection locator.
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
		
		// For /bmecatimpexscriptmedias/m1/links/l1, l1 becomes the key.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		passUniqueMember(resource);
		
		return resource;
	}
	
	/**
	 * PUT /bmecatimpexscriptmedias/BMECatImpExScriptMedia_key
	 * putBMECatImpExScriptMedia.
	 * 
	 * @pathparam dto
	 * @pathparam fields attribute filter
	 * @return Bmecatimpexscriptmedia item
	 */
	@PUT
	public Response putBMECatImpExScriptMedia(final BMECatImpExScriptMediaDTO dto)
	{
		// The DTO comes from the request body, the only unannotated parameter.
		return createPutResponse(dto).build();
	}
	
	
	@Override
	protected BMECatImpExScriptMediaModel readResource(final String resourceId) throws Exception
	{
		// The path key becomes the code of a new model used to read the item, e.g. key m1 reads
		// the media with code "m1".
		final BMECatImpExScriptMediaModel model = new BMECatImpExScriptMediaModel();
		model.setCode(resourceId);
		// The cast assumes the same model type comes back. Exceptions propagate.
		return (BMECatImpExScriptMediaModel) readResourceInternal(model);
	}
	
	/**
	 * sets the value of an BMECatImpExScriptMedia item.
	 */
	public void setBMECatImpExScriptMediaModel(
			final BMECatImpExScriptMediaModel the_bmecatimpexscriptmedia_model)
	{
		super.setResourceValue(the_bmecatimpexscriptmedia_model);
	}
	
}
