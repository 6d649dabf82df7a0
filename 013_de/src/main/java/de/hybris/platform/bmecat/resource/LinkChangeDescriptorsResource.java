package de.hybris.platform.bmecat.resource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource. A segment after /linkchangedescriptors is routed to the item locator, not to a
 * method here.
 */
@Path("/linkchangedescriptors")
public class LinkChangeDescriptorsResource extends de.hybris.platform.webservices.AbstractCollectionResource<Collection<de.hybris.platform.bmecat.model.LinkChangeDescriptorModel>>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public LinkChangeDescriptorsResource()
	{
		super("LinkChangeDescriptor");
	}
	
	

	

	
	/**
	*
	* <i>Generated GET method - returns a list of LinkChangeDescriptorDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getAllLinkChangeDescriptors()
	{
		// The plural DTO class makes GET return a list wrapper of LinkChangeDescriptorDTO.
		return createGetResponse().build(de.hybris.platform.bmecat.dto.LinkChangeDescriptorsDTO.class);
	}
	
	
	
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param linkchangedescriptor resource id
	 * @return parameterized
	 * <i>de.hybris.platform.bmecat.resource.LinkChangeDescriptorResource</i> resource
	 */
	@Path("{linkchangedescriptor}")
	public de.hybris.platform.webservices.AbstractYResource getLinkChangeDescriptorResource(@PathParam("linkchangedescriptor") final String linkchangedescriptor)
	{
		// Sub-resource locator, since it has no HTTP method annotation. For example, DELETE
		// /linkchangedescriptors/123 ends in deleteLinkChangeDescriptor with id "123".
		final de.hybris.platform.bmecat.resource.LinkChangeDescriptorResource result = (de.hybris.platform.bmecat.resource.LinkChangeDescriptorResource)this.resourceCtx.getResource(de.hybris.platform.bmecat.resource.LinkChangeDescriptorResource.class);
		result.setResourceId(linkchangedescriptor);
		result.setParentResource(this);
		// Runs on every collection-to-item hop, after the id and parent are set.
		super.prepareJaloSession();
		return result;
	};
	
	public java.util.Collection<de.hybris.platform.bmecat.model.LinkChangeDescriptorModel> getLinkChangeDescriptorsCollection()
	{
		// Unchecked cast. It is valid only for values stored via the typed setter.
		return (java.util.Collection<de.hybris.platform.bmecat.model.LinkChangeDescriptorModel>)super.getResourceValue();
	}
	
	/**
	*
	* <i>Generated post method.</i>
	*
	* @param linkchangedescriptorDTO
	* <i>de.hybris.platform.bmecat.dto.LinkChangeDescriptorDTO</i>
	* @return created resource
	*
	*/
	@POST
	
	public Response postLinkChangeDescriptor(de.hybris.platform.bmecat.dto.LinkChangeDescriptorDTO linkchangedescriptorDTO)
	{
		return createPostResponse(linkchangedescriptorDTO).build();
	}
	

	
	public void setLinkChangeDescriptorsCollection(java.util.Collection<de.hybris.platform.bmecat.model.LinkChangeDescriptorModel> resourceValue)
	{
		super.setResourceValue(resourceValue);
	}
	
	

	
}
