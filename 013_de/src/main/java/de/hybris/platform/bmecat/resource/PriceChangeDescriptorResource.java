package de.hybris.platform.bmecat.resource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Item resource without a class-level path. It is reached only via a locator, which sets its id
 * and parent before dispatch.
 */
public class PriceChangeDescriptorResource extends de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.bmecat.model.PriceChangeDescriptorModel>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public PriceChangeDescriptorResource()
	{
		super("PriceChangeDescriptor");
	}
	
	

	

	
	/**
	*
	* <i>Generated DELETE method.</i>
	*
	* @return the resource
	*
	*/
	@DELETE
	
	public Response deletePriceChangeDescriptor()
	{
		// The item to delete is the one identified by the id the locator set.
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
		// Locator for /pricechangedescriptors/{id}/hmchistoryentries/{entry}. The leading slash is
		// ignored by JAX-RS, so the path hangs below this item.
		final de.hybris.platform.hmc.resource.HMCHistoryEntryResource result = (de.hybris.platform.hmc.resource.HMCHistoryEntryResource)this.resourceCtx.getResource(de.hybris.platform.hmc.resource.HMCHistoryEntryResource.class);
		result.setResourceId(hmchistoryentry);
		result.setParentResource(this);
		// On hops from an item to its child, passUniqueMember is called in place of the
		// prepareJaloSession call made by the collection locator. It follows setting the id and
		// parent.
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
		// For example, /pricechangedescriptors/123/links/456 reaches the link resource with id
		// "456" and this item as its parent.
		final de.hybris.platform.core.resource.link.LinkResource result = (de.hybris.platform.core.resource.link.LinkResource)this.resourceCtx.getResource(de.hybris.platform.core.resource.link.LinkResource.class);
		result.setResourceId(link);
		result.setParentResource(this);
		this.passUniqueMember(result);
		return result;
	};
	
	
	
	
	
	/**
	*
	* <i>Generated GET method - returns PriceChangeDescriptorDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getPriceChangeDescriptor()
	{
		return createGetResponse().build();
	}
	
	
	public de.hybris.platform.bmecat.model.PriceChangeDescriptorModel getPriceChangeDescriptorModel()
	{
		// Unchecked cast. It holds only while the value is set through the typed setter.
		return (de.hybris.platform.bmecat.model.PriceChangeDescriptorModel)super.getResourceValue();
	}
	

	
	/**
	*
	* <i>Generated PUT method.</i>
	*
	* @return created resource
	*
	*/
	@PUT
	
	public Response putPriceChangeDescriptor(de.hybris.platform.bmecat.dto.PriceChangeDescriptorDTO pricechangedescriptorDTO)
	{
		return createPutResponse(pricechangedescriptorDTO).build();
	}
	
	
	
	@Override
	protected de.hybris.platform.bmecat.model.PriceChangeDescriptorModel readResource(String resourceId) throws Exception
	{
		// resourceId is parsed as a PK. The model type is inferred from the return type, so a PK
		// of another type throws ClassCastException here. Parse and lookup errors propagate as the
		// declared Exception.
		return serviceLocator.getModelService().get(de.hybris.platform.core.PK.parse(resourceId));
	}
	
	

	
	public  void setPriceChangeDescriptorModel(de.hybris.platform.bmecat.model.PriceChangeDescriptorModel resourceValue)
	{
		super.setResourceValue(resourceValue);
	}

		
	
	
}
