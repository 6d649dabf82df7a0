package de.hybris.platform.bmecat.resource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Single-item resource with no class-level path. JAX-RS reaches it only through a sub-resource
 * locator, such as the one in LinkChangeDescriptorsResource, which sets its id and parent first.
 */
public class LinkChangeDescriptorResource extends de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.bmecat.model.LinkChangeDescriptorModel>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public LinkChangeDescriptorResource()
	{
		super("LinkChangeDescriptor");
	}
	
	

	

	
	/**
	*
	* <i>Generated DELETE method.</i>
	*
	* @return the resource
	*
	*/
	@DELETE
	
	public Response deleteLinkChangeDescriptor()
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
		// Locator for /linkchangedescriptors/{id}/hmchistoryentries/{entry}. JAX-RS ignores the
		// leading slash, so this path is relative to this item.
		final de.hybris.platform.hmc.resource.HMCHistoryEntryResource result = (de.hybris.platform.hmc.resource.HMCHistoryEntryResource)this.resourceCtx.getResource(de.hybris.platform.hmc.resource.HMCHistoryEntryResource.class);
		result.setResourceId(hmchistoryentry);
		result.setParentResource(this);
		// Item-to-child hops call passUniqueMember where the collection-to-item hop calls
		// prepareJaloSession. Here it runs after the child has its id and parent.
		this.passUniqueMember(result);
		return result;
	};

	/**
	*
	* <i>Generated GET method - returns LinkChangeDescriptorDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getLinkChangeDescriptor()
	{
		return createGetResponse().build();
	}

	
	public de.hybris.platform.bmecat.model.LinkChangeDescriptorModel getLinkChangeDescriptorModel()
	{
		// Unchecked cast. It holds while the value is set only through the typed setter.
		return (de.hybris.platform.bmecat.model.LinkChangeDescriptorModel)super.getResourceValue();
	}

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
		// Same locator pattern for links. For example, /linkchangedescriptors/123/links/456 yields
		// a link resource with id "456" and this item as its parent.
		final de.hybris.platform.core.resource.link.LinkResource result = (de.hybris.platform.core.resource.link.LinkResource)this.resourceCtx.getResource(de.hybris.platform.core.resource.link.LinkResource.class);
		result.setResourceId(link);
		result.setParentResource(this);
		this.passUniqueMember(result);
		return result;
	};
	
	
	
	

	/**
	*
	* <i>Generated PUT method.</i>
	*
	* @return created resource
	*
	*/
	@PUT
	
	public Response putLinkChangeDescriptor(de.hybris.platform.bmecat.dto.LinkChangeDescriptorDTO linkchangedescriptorDTO)
	{
		return createPutResponse(linkchangedescriptorDTO).build();
	}
	
	
	
	@Override
	protected de.hybris.platform.bmecat.model.LinkChangeDescriptorModel readResource(String resourceId) throws Exception
	{
		// resourceId is parsed as a PK. The model type is inferred from this method's return type,
		// so a PK of another type fails here with ClassCastException. Parse and lookup failures
		// leave through the declared Exception.
		return serviceLocator.getModelService().get(de.hybris.platform.core.PK.parse(resourceId));
	}
	
	

	
	public  void setLinkChangeDescriptorModel(de.hybris.platform.bmecat.model.LinkChangeDescriptorModel resourceValue)
	{
		super.setResourceValue(resourceValue);
	}

		
	
	
}
