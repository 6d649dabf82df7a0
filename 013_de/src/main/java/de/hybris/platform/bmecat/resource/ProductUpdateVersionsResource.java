package de.hybris.platform.bmecat.resource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource. Segments after /productupdateversions go to the item locator below.
 */
@Path("/productupdateversions")
public class ProductUpdateVersionsResource extends de.hybris.platform.webservices.AbstractCollectionResource<Collection<de.hybris.platform.bmecat.model.ProductUpdateVersionModel>>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public ProductUpdateVersionsResource()
	{
		super("ProductUpdateVersion");
	}
	
	

	

	
	/**
	*
	* <i>Generated GET method - returns a list of ProductUpdateVersionDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getAllProductUpdateVersions()
	{
		// The plural DTO class makes the response a list of ProductUpdateVersionDTO.
		return createGetResponse().build(de.hybris.platform.bmecat.dto.ProductUpdateVersionsDTO.class);
	}
	
	
	
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param productupdateversion resource id
	 * @return parameterized
	 * <i>de.hybris.platform.bmecat.resource.ProductUpdateVersionResource</i> resource
	 */
	@Path("{productupdateversion}")
	public de.hybris.platform.webservices.AbstractYResource getProductUpdateVersionResource(@PathParam("productupdateversion") final String productupdateversion)
	{
		// Sub-resource locator, since it has no HTTP method annotation. For example, DELETE
		// /productupdateversions/123 ends in deleteProductUpdateVersion with id "123".
		final de.hybris.platform.bmecat.resource.ProductUpdateVersionResource result = (de.hybris.platform.bmecat.resource.ProductUpdateVersionResource)this.resourceCtx.getResource(de.hybris.platform.bmecat.resource.ProductUpdateVersionResource.class);
		result.setResourceId(productupdateversion);
		result.setParentResource(this);
		// Called on every collection-to-item hop, after the id and parent are set.
		super.prepareJaloSession();
		return result;
	};
	
	public java.util.Collection<de.hybris.platform.bmecat.model.ProductUpdateVersionModel> getProductUpdateVersionsCollection()
	{
		// Unchecked cast. It holds only for values stored through the typed setter.
		return (java.util.Collection<de.hybris.platform.bmecat.model.ProductUpdateVersionModel>)super.getResourceValue();
	}
	
	/**
	*
	* <i>Generated post method.</i>
	*
	* @param productupdateversionDTO
	* <i>de.hybris.platform.bmecat.dto.ProductUpdateVersionDTO</i>
	* @return created resource
	*
	*/
	@POST
	
	public Response postProductUpdateVersion(de.hybris.platform.bmecat.dto.ProductUpdateVersionDTO productupdateversionDTO)
	{
		return createPostResponse(productupdateversionDTO).build();
	}
	

	
	public void setProductUpdateVersionsCollection(java.util.Collection<de.hybris.platform.bmecat.model.ProductUpdateVersionModel> resourceValue)
	{
		super.setResourceValue(resourceValue);
	}
	
	

	
}
