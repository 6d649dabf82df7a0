package de.hybris.platform.bmecat.resource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource for /pricecopies. A further segment is routed to the item locator, not to a method
 * here.
 */
@Path("/pricecopies")
public class PriceCopiesResource extends de.hybris.platform.webservices.AbstractCollectionResource<Collection<de.hybris.platform.bmecat.model.PriceCopyModel>>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public PriceCopiesResource()
	{
		super("PriceCopy");
	}
	
	

	

	
	/**
	*
	* <i>Generated GET method - returns a list of PriceCopyDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getAllPriceCopies()
	{
		// The plural DTO class makes this GET return a list wrapper of PriceCopyDTO.
		return createGetResponse().build(de.hybris.platform.bmecat.dto.PriceCopiesDTO.class);
	}
	
	public java.util.Collection<de.hybris.platform.bmecat.model.PriceCopyModel> getPriceCopiesCollection()
	{
		// Unchecked cast. It is valid while the value is set only via setPriceCopiesCollection.
		return (java.util.Collection<de.hybris.platform.bmecat.model.PriceCopyModel>)super.getResourceValue();
	}
	
	
	
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param pricecopy resource id
	 * @return parameterized
	 * <i>de.hybris.platform.bmecat.resource.PriceCopyResource</i> resource
	 */
	@Path("{pricecopy}")
	public de.hybris.platform.webservices.AbstractYResource getPriceCopyResource(@PathParam("pricecopy") final String pricecopy)
	{
		// Sub-resource locator. For example, GET /pricecopies/123 continues in
		// PriceCopyResource.getPriceCopy with id "123".
		final de.hybris.platform.bmecat.resource.PriceCopyResource result = (de.hybris.platform.bmecat.resource.PriceCopyResource)this.resourceCtx.getResource(de.hybris.platform.bmecat.resource.PriceCopyResource.class);
		result.setResourceId(pricecopy);
		result.setParentResource(this);
		// Runs on the collection-to-item hop, after id and parent are set.
		super.prepareJaloSession();
		return result;
	};
	
	
	/**
	*
	* <i>Generated post method.</i>
	*
	* @param pricecopyDTO
	* <i>de.hybris.platform.bmecat.dto.PriceCopyDTO</i>
	* @return created resource
	*
	*/
	@POST
	
	public Response postPriceCopy(de.hybris.platform.bmecat.dto.PriceCopyDTO pricecopyDTO)
	{
		return createPostResponse(pricecopyDTO).build();
	}
	

	
	public void setPriceCopiesCollection(java.util.Collection<de.hybris.platform.bmecat.model.PriceCopyModel> resourceValue)
	{
		super.setResourceValue(resourceValue);
	}
	
	

	
}
