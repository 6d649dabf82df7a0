package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImpExScriptMediasDTO;
import de.hybris.platform.bmecat.model.BMECatImpExScriptMediaModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root of the script media collection. One media is addressed as /bmecatimpexscriptmedias/{key}.
 */
@Path("/bmecatimpexscriptmedias")
public class BMECatImpExScriptMediasResource extends
		AbstractCollectionResource<Collection<BMECatImpExScriptMediaModel>>
{
	/**
	 * Creates a new BMECatImpExScriptMediasResource resource
	 */
	public BMECatImpExScriptMediasResource()
	{
		// Singular type name, matching BMECatImpExScriptMediaResource.
		super("BMECatImpExScriptMedia");
	}
	
	/**
	 * GET /bmecatimpexscriptmedias
	 * getAllBMECatImpExScriptMedias.
	 * 
	 * @pathparam fields attribute filter
	 * @return Bmecatimpexscriptmedia items
	 */
	@GET
	public Response getAllBMECatImpExScriptMedias()
	{
		return createGetResponse().build(BMECatImpExScriptMediasDTO.class);
	}
	
	/**
	 * Dispatches requests to a single BMECatImpExScriptMedia resource
	 * 
	 * @param resourceKey
	 *           Unique identifier of such an item
	 * 
	 * @return BMECatImpExScriptMediaResource
	 */
	@Path("{bmecatimpexscriptmedia}")
	public AbstractYResource getBMECatImpExScriptMediaResource(
			@PathParam("bmecatimpexscriptmedia") final String resourceKey)
	{
		
		// Sub-resource locator. BMECatImpExScriptMediaResource has no @Path, so it is reachable
		// only through here. The cast depends on the context returning that class.
		final BMECatImpExScriptMediaResource resource = (BMECatImpExScriptMediaResource) resourceCtx
				.getResource(BMECatImpExScriptMediaResource.class);
		
		// This key is what readResource in the child uses as the media code.
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		
		// Called before the child is returned and handles the request.
		super.prepareJaloSession();
		
		return resource;
	}
	
	/**
	 * Gets the contained collection value of all bmecatimpexscriptmedia
	 * items.
	 * 
	 * @return BMECatImpExScriptMediaModel
	 */
	public Collection<BMECatImpExScriptMediaModel> getBMECatImpExScriptMediasCollection()
	{
		return super.getResourceValue();
	}
	
	/**
	 * sets the collection value of all BMECatImpExScriptMedia items.
	 */
	public void setBMECatImpExScriptMediasCollection(
			final Collection<BMECatImpExScriptMediaModel> the_bmecatimpexscriptmedias_model)
	{
		super.setResourceValue(the_bmecatimpexscriptmedias_model);
	}
	
}
