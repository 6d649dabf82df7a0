/*
 * Exposes ProductReferenceChangeDescriptor items as one JAX-RS collection resource. GET lists
 * them, POST creates one from a single-item DTO, and a path segment after the root is handed to a
 * ProductReferenceChangeDescriptorResource. The superclass holds the collection of models as its
 * resource value, read and written through the typed getter and setter.
 */
package de.hybris.platform.bmecat.resource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * A request such as DELETE /productreferencechangedescriptors/12 matches this class first, then
 * the item locator with the id "12", and the DELETE runs on the item resource.
 */
@Path("/productreferencechangedescriptors")
public class ProductReferenceChangeDescriptorsResource extends de.hybris.platform.webservices.AbstractCollectionResource<Collection<de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel>>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public ProductReferenceChangeDescriptorsResource()
	{
		super("ProductReferenceChangeDescriptor");
	}
	
	

	

	
	/**
	*
	* <i>Generated GET method - returns a list of ProductReferenceChangeDescriptorDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getAllProductReferenceChangeDescriptors()
	{
		// The plural DTO class is passed so the collection is built as a list wrapper rather than
		// the single-item DTO that POST takes.
		return createGetResponse().build(de.hybris.platform.bmecat.dto.ProductReferenceChangeDescriptorsDTO.class);
	}
	
	
	
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param productreferencechangedescriptor resource id
	 * @return parameterized
	 * <i>de.hybris.platform.bmecat.resource.ProductReferenceChangeDescriptorResource</i> resource
	 */
	@Path("{productreferencechangedescriptor}")
	public de.hybris.platform.webservices.AbstractYResource getProductReferenceChangeDescriptorResource(@PathParam("productreferencechangedescriptor") final String productreferencechangedescriptor)
	{
		// The item is obtained from resourceCtx, then given the path id and this class as parent.
		// Before it is returned, the Jalo session is prepared on this collection. The item's own
		// readResource later parses that id as a PK.
		final de.hybris.platform.bmecat.resource.ProductReferenceChangeDescriptorResource result = (de.hybris.platform.bmecat.resource.ProductReferenceChangeDescriptorResource)this.resourceCtx.getResource(de.hybris.platform.bmecat.resource.ProductReferenceChangeDescriptorResource.class);
		result.setResourceId(productreferencechangedescriptor);
		result.setParentResource(this);
		super.prepareJaloSession();
		return result;
	};
	
	public java.util.Collection<de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel> getProductReferenceChangeDescriptorsCollection()
	{
		// The cast is unchecked and holds only while the stored value is a collection of this
		// model type.
		return (java.util.Collection<de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel>)super.getResourceValue();
	}
	
	/**
	*
	* <i>Generated post method.</i>
	*
	* @param productreferencechangedescriptorDTO
	* <i>de.hybris.platform.bmecat.dto.ProductReferenceChangeDescriptorDTO</i>
	* @return created resource
	*
	*/
	@POST
	
	public Response postProductReferenceChangeDescriptor(de.hybris.platform.bmecat.dto.ProductReferenceChangeDescriptorDTO productreferencechangedescriptorDTO)
	{
		return createPostResponse(productreferencechangedescriptorDTO).build();
	}
	

	
	public void setProductReferenceChangeDescriptorsCollection(java.util.Collection<de.hybris.platform.bmecat.model.ProductReferenceChangeDescriptorModel> resourceValue)
	{
		super.setResourceValue(resourceValue);
	}
	
	

	
}
