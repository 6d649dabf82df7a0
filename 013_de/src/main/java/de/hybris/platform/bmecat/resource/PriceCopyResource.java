package de.hybris.platform.bmecat.resource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Item resource with no class-level path. It is reached only via a locator such as
 * PriceCopiesResource.getPriceCopyResource, which sets its id and parent.
 */
public class PriceCopyResource extends de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.bmecat.model.PriceCopyModel>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public PriceCopyResource()
	{
		super("PriceCopy");
	}
	
	

	

	
	/**
	*
	* <i>Generated DELETE method.</i>
	*
	* @return the resource
	*
	*/
	@DELETE
	
	public Response deletePriceCopy()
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
		// Locator for /pricecopies/{id}/hmchistoryentries/{entry}. JAX-RS drops the leading slash,
		// so the path is relative to this price copy.
		final de.hybris.platform.hmc.resource.HMCHistoryEntryResource result = (de.hybris.platform.hmc.resource.HMCHistoryEntryResource)this.resourceCtx.getResource(de.hybris.platform.hmc.resource.HMCHistoryEntryResource.class);
		result.setResourceId(hmchistoryentry);
		result.setParentResource(this);
		// Item-to-child hops use passUniqueMember, while the collection-to-item hop uses
		// prepareJaloSession. It is called after the child has its id and parent.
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
		// For example, /pricecopies/123/links/456 gives a link resource with id "456" whose parent
		// is this price copy.
		final de.hybris.platform.core.resource.link.LinkResource result = (de.hybris.platform.core.resource.link.LinkResource)this.resourceCtx.getResource(de.hybris.platform.core.resource.link.LinkResource.class);
		result.setResourceId(link);
		result.setParentResource(this);
		this.passUniqueMember(result);
		return result;
	};
	
	
	
	
	
	/**
	*
	* <i>Generated GET method - returns PriceCopyDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getPriceCopy()
	{
		return createGetResponse().build();
	}
	
	
	public de.hybris.platform.bmecat.model.PriceCopyModel getPriceCopyModel()
	{
		// Unchecked cast. It is valid only while the value comes through setPriceCopyModel.
		return (de.hybris.platform.bmecat.model.PriceCopyModel)super.getResourceValue();
	}
	

	
	/**
	*
	* <i>Generated PUT method.</i>
	*
	* @return created resource
	*
	*/
	@PUT
	
	public Response putPriceCopy(de.hybris.platform.bmecat.dto.PriceCopyDTO pricecopyDTO)
	{
		return createPutResponse(pricecopyDTO).build();
	}
	
	
	
	@Override
	protected de.hybris.platform.bmecat.model.PriceCopyModel readResource(String resourceId) throws Exception
	{
		// resourceId is parsed as a PK. The return type fixes the model type, so a PK of a
		// different type throws ClassCastException here. Other failures propagate as the declared
		// Exception.
		return serviceLocator.getModelService().get(de.hybris.platform.core.PK.parse(resourceId));
	}
	
	

	
	public  void setPriceCopyModel(de.hybris.platform.bmecat.model.PriceCopyModel resourceValue)
	{
		super.setResourceValue(resourceValue);
	}

		
	
	
}
