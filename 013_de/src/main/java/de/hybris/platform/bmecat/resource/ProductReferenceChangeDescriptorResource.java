/*
 * Serves one ProductReferenceChangeDescriptor item addressed by id. GET returns it, PUT updates it
 * from a DTO, DELETE removes it, and two sub-paths lead to history-entry and link resources placed
 * under it. The superclass loads the item through readResource using the id set by the collection
 * locator. It holds the result as the resource value exposed by the typed getter and setter.
 */
package de.hybris.platform.bmecat.resource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ProductReferenceChangeDescriptorResource extends de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public ProductReferenceChangeDescriptorResource()
	{
		// The matching collection resource passes the same type code, so both address one item
		// type.
		super("ProductReferenceChangeDescriptor");
	}
	
	

	

	
	/**
	*
	* <i>Generated DELETE method.</i>
	*
	* @return the resource
	*
	*/
	@DELETE
	
	public Response deleteProductReferenceChangeDescriptor()
	{
		return createDeleteResponse().build();
	}
	
	
	
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param hmchistoryentry resource id
	 * @return parameterized
	 * <i>de.hybris.platform.hmc.resource.HMCHistoryEntryResource</i> resource
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public de.hybris.platform.webservices.AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String hmchistoryentry)
	{
		// Each child locator follows the same order: take the child from resourceCtx, set its id,
		// set this item as parent, then call passUniqueMember with it. The collection locators
		// call prepareJaloSession instead of passUniqueMember.
		final de.hybris.platform.hmc.resource.HMCHistoryEntryResource result = (de.hybris.platform.hmc.resource.HMCHistoryEntryResource)this.resourceCtx.getResource(de.hybris.platform.hmc.resource.HMCHistoryEntryResource.class);
		result.setResourceId(hmchistoryentry);
		result.setParentResource(this);
		this.passUniqueMember(result);
		return result;
	};
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param link resource id
	 * @return parameterized <i>de.hybris.platform.core.resource.link.LinkResource</i> resource
	 */
	@Path("/links/{link}")
	public de.hybris.platform.webservices.AbstractYResource getLinkResource(@PathParam("link") final String link)
	{
		// Same steps as the history-entry locator, for a path such as /links/5 under this item.
		final de.hybris.platform.core.resource.link.LinkResource result = (de.hybris.platform.core.resource.link.LinkResource)this.resourceCtx.getResource(de.hybris.platform.core.resource.link.LinkResource.class);
		result.setResourceId(link);
		result.setParentResource(this);
		this.passUniqueMember(result);
		return result;
	};
	
	
	
	
	
	/**
	*
	* <i>Generated GET method - returns ProductReferenceChangeDescriptorDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getProductReferenceChangeDescriptor()
	{
		return createGetResponse().build();
	}
	
	
	public de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel getProductReferenceChangeDescriptorModel()
	{
		return (de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel)super.getResourceValue();
	}
	

	
	/**
	*
	* <i>Generated PUT method.</i>
	*
	* @return created resource
	*
	*/
	@PUT
	
	public Response putProductReferenceChangeDescriptor(de.hybris.platform.bmecat.dto.ProductReferenceChangeDescriptorDTO productreferencechangedescriptorDTO)
	{
		return createPutResponse(productreferencechangedescriptorDTO).build();
	}
	
	
	
	/**
	 * The id is parsed as a PK and the model is loaded through the model service. Any parse or
	 * lookup failure propagates to the caller, as the method declares throws Exception.
	 */
	@Override
	protected de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel readResource(String resourceId) throws Exception
	{
		return serviceLocator.getModelService().get(de.hybris.platform.core.PK.parse(resourceId));
	}
	
	

	
	public  void setProductReferenceChangeDescriptorModel(de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel resourceValue)
	{
		super.setResourceValue(resourceValue);
	}

		
	
	
}
