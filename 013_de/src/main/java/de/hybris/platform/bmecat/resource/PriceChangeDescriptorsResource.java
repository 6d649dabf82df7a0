/*
 * Exposes PriceChangeDescriptor items as one JAX-RS collection resource. GET lists them, POST
 * creates one from a PriceChangeDescriptorDTO, and a path segment after the root is handed to a
 * PriceChangeDescriptorResource. The superclass holds the collection of models as its resource
 * value, read and written through the typed getter and setter.
 */
package de.hybris.platform.bmecat.resource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * GET /pricechangedescriptors/7 first matches this class, then reaches the item locator with the
 * id "7".
 */
@Path("/pricechangedescriptors")
public class PriceChangeDescriptorsResource extends de.hybris.platform.webservices.AbstractCollectionResource<Collection<de.hybris.platform.bmecat.model.PriceChangeDescriptorModel>>
{
	
	
	/**
	*
	* <i>Generated constructor for adapter resources - registers the type code of this resource.</i>
	*
	*/
	public PriceChangeDescriptorsResource()
	{
		super("PriceChangeDescriptor");
	}
	
	

	

	
	/**
	*
	* <i>Generated GET method - returns a list of PriceChangeDescriptorDTO.</i>
	*
	* @return the resource
	*
	*/
	@GET
	
	public Response getAllPriceChangeDescriptors()
	{
		// The plural DTO class makes the response a list wrapper, not the single-item DTO used by
		// POST.
		return createGetResponse().build(de.hybris.platform.bmecat.dto.PriceChangeDescriptorsDTO.class);
	}
	
	
	
	
	/**
	 *
	 * <i>Generated method to navigate to subresource.</i>
	 *
	 * @param pricechangedescriptor resource id
	 * @return parameterized
	 * <i>de.hybris.platform.bmecat.resource.PriceChangeDescriptorResource</i> resource
	 */
	@Path("{pricechangedescriptor}")
	public de.hybris.platform.webservices.AbstractYResource getPriceChangeDescriptorResource(@PathParam("pricechangedescriptor") final String pricechangedescriptor)
	{
		// The item resource comes from resourceCtx, gets the path id and this class as parent, and
		// is returned so the container dispatches the remaining request to it.
		final de.hybris.platform.bmecat.resource.PriceChangeDescriptorResource result = (de.hybris.platform.bmecat.resource.PriceChangeDescriptorResource)this.resourceCtx.getResource(de.hybris.platform.bmecat.resource.PriceChangeDescriptorResource.class);
		result.setResourceId(pricechangedescriptor);
		result.setParentResource(this);
		// The Jalo session is prepared on this collection, not on the child, before the child is
		// returned.
		super.prepareJaloSession();
		return result;
	};
	
	public java.util.Collection<de.hybris.platform.bmecat.model.PriceChangeDescriptorModel> getPriceChangeDescriptorsCollection()
	{
		// Unchecked cast; it holds only while the stored value is a collection of
		// PriceChangeDescriptorModel.
		return (java.util.Collection<de.hybris.platform.bmecat.model.PriceChangeDescriptorModel>)super.getResourceValue();
	}
	
	/**
	*
	* <i>Generated post method.</i>
	*
	* @param pricechangedescriptorDTO
	* <i>de.hybris.platform.bmecat.dto.PriceChangeDescriptorDTO</i>
	* @return created resource
	*
	*/
	@POST
	
	public Response postPriceChangeDescriptor(de.hybris.platform.bmecat.dto.PriceChangeDescriptorDTO pricechangedescriptorDTO)
	{
		return createPostResponse(pricechangedescriptorDTO).build();
	}
	

	
	public void setPriceChangeDescriptorsCollection(java.util.Collection<de.hybris.platform.bmecat.model.PriceChangeDescriptorModel> resourceValue)
	{
		super.setResourceValue(resourceValue);
	}
	
	

	
}
