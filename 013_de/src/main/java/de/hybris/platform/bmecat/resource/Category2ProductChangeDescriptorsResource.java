/*
 * Exposes Category2ProductChangeDescriptor items as one JAX-RS collection resource. GET lists
 * them, POST creates one from a single-item DTO, and a path segment after the root hands the
 * request on to a per-item resource. The superclass holds the collection of models as its resource
 * value, which the typed getter and setter read and write.
 */
package de.hybris.platform.bmecat.resource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root path of the collection: a request such as GET /category2productchangedescriptors/42 matches
 * this class first, then reaches the item locator below with the id "42".
 */
@Path("/category2productchangedescriptors")
public class Category2ProductChangeDescriptorsResource extends de.hybris.platform.webservices.AbstractCollectionResource<Collection<de.hybris.platform.bmecat.model.Category2ProductChangeDescriptorModel>>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public Category2ProductChangeDescriptorsResource()
	{
		super("Category2ProductChangeDescriptor");
	}
	
	

	

	
	/**
	*
	* <i>Generated GET method - returns a list of Category2ProductChangeDescriptorDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getAllCategory2ProductChangeDescriptors()
	{
		// The plural DTO class is passed so the collection is built as a list wrapper, not as the
		// single-item DTO that POST accepts.
		return createGetResponse().build(de.hybris.platform.bmecat.dto.Category2ProductChangeDescriptorsDTO.class);
	}
	
	
	
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param category2productchangedescriptor resource id
	 * @return parameterized
	 * <i>de.hybris.platform.bmecat.resource.Category2ProductChangeDescriptorResource</i> resource
	 */
	@Path("{category2productchangedescriptor}")
	public de.hybris.platform.webservices.AbstractYResource getCategory2ProductChangeDescriptorResource(@PathParam("category2productchangedescriptor") final String category2productchangedescriptor)
	{
		// The item resource is taken from resourceCtx rather than created with new, then given its
		// id and this class as parent before the container dispatches the remaining request to it.
		final de.hybris.platform.bmecat.resource.Category2ProductChangeDescriptorResource result = (de.hybris.platform.bmecat.resource.Category2ProductChangeDescriptorResource)this.resourceCtx.getResource(de.hybris.platform.bmecat.resource.Category2ProductChangeDescriptorResource.class);
		result.setResourceId(category2productchangedescriptor);
		result.setParentResource(this);
		// The item resources call passUniqueMember on their children, but this collection locator
		// instead prepares the Jalo session on itself before returning the child.
		super.prepareJaloSession();
		return result;
	};
	
	public java.util.Collection<de.hybris.platform.bmecat.model.Category2ProductChangeDescriptorModel> getCategory2ProductChangeDescriptorsCollection()
	{
		// The cast is unchecked, so it holds only if the stored value is a collection of this
		// model type, as the setter below ensures.
		return (java.util.Collection<de.hybris.platform.bmecat.model.Category2ProductChangeDescriptorModel>)super.getResourceValue();
	}
	
	/**
	*
	* <i>Generated post method.</i>
	*
	* @param category2productchangedescriptorDTO
	* <i>de.hybris.platform.bmecat.dto.Category2ProductChangeDescriptorDTO</i>
	* @return created resource
	*
	*/
	@POST
	
	public Response postCategory2ProductChangeDescriptor(de.hybris.platform.bmecat.dto.Category2ProductChangeDescriptorDTO category2productchangedescriptorDTO)
	{
		return createPostResponse(category2productchangedescriptorDTO).build();
	}
	

	
	public void setCategory2ProductChangeDescriptorsCollection(java.util.Collection<de.hybris.platform.bmecat.model.Category2ProductChangeDescriptorModel> resourceValue)
	{
		super.setResourceValue(resourceValue);
	}
	
	

	
}
