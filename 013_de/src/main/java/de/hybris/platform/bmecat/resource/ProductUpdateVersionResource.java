package de.hybris.platform.bmecat.resource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Item resource with no class-level path. It is reached only through a locator, such as
 * ProductUpdateVersionsResource.getProductUpdateVersionResource, which sets its id and parent.
 */
public class ProductUpdateVersionResource extends de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.bmecat.model.ProductUpdateVersionModel>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public ProductUpdateVersionResource()
	{
		super("ProductUpdateVersion");
	}
	
	

	

	
	/**
	*
	* <i>Generated DELETE method.</i>
	*
	* @return the resource
	*
	*/
	@DELETE
	
	public Response deleteProductUpdateVersion()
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
		// Locator for /productupdateversions/{id}/hmchistoryentries/{entry}. JAX-RS ignores the
		// leading slash, so the path is relative to this item.
		final de.hybris.platform.hmc.resource.HMCHistoryEntryResource result = (de.hybris.platform.hmc.resource.HMCHistoryEntryResource)this.resourceCtx.getResource(de.hybris.platform.hmc.resource.HMCHistoryEntryResource.class);
		result.setResourceId(hmchistoryentry);
		result.setParentResource(this);
		// Item-to-child hops call passUniqueMember in place of the prepareJaloSession call used by
		// the collection locator. It runs after the child's id and parent are set.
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
		// For example, /productupdateversions/123/links/456 yields a link resource with id "456"
		// and this version as its parent.
		final de.hybris.platform.core.resource.link.LinkResource result = (de.hybris.platform.core.resource.link.LinkResource)this.resourceCtx.getResource(de.hybris.platform.core.resource.link.LinkResource.class);
		result.setResourceId(link);
		result.setParentResource(this);
		this.passUniqueMember(result);
		return result;
	};
	
	
	
	
	
	
	/**
	*
	* <i>Generated GET method - returns ProductUpdateVersionDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getProductUpdateVersion()
	{
		return createGetResponse().build();
	}

	
	public de.hybris.platform.bmecat.model.ProductUpdateVersionModel getProductUpdateVersionModel()
	{
		// Unchecked cast. It is valid only while the value comes through the typed setter.
		return (de.hybris.platform.bmecat.model.ProductUpdateVersionModel)super.getResourceValue();
	}

	
	/**
	*
	* <i>Generated PUT method.</i>
	*
	* @return created resource
	*
	*/
	@PUT
	
	public Response putProductUpdateVersion(de.hybris.platform.bmecat.dto.ProductUpdateVersionDTO productupdateversionDTO)
	{
		return createPutResponse(productupdateversionDTO).build();
	}
	
	
	
	@Override
	protected de.hybris.platform.bmecat.model.ProductUpdateVersionModel readResource(String resourceId) throws Exception
	{
		// resourceId is parsed as a PK. The model type is inferred from the return type, so a PK
		// of another type throws ClassCastException here. Parse and lookup errors propagate as the
		// declared Exception.
		return serviceLocator.getModelService().get(de.hybris.platform.core.PK.parse(resourceId));
	}
	
	

	
	public  void setProductUpdateVersionModel(de.hybris.platform.bmecat.model.ProductUpdateVersionModel resourceValue)
	{
		super.setResourceValue(resourceValue);
	}

		
	
	
}
