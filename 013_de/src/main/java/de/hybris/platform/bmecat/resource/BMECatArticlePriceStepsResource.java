/*
 * Serves the "/bmecatarticlepricesteps" path. A GET builds a response whose body is a
 * BMECatArticlePriceStepsDTO, and any further path segment is handed to a
 * BMECatArticlePriceStepResource for a single item. The collection is kept as the base class's
 * resource value, and the typed getter and setter only cast and forward it.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticlePriceStepsDTO;
import de.hybris.platform.bmecat.model.BMECatArticlePriceStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatarticlepricesteps")
public class BMECatArticlePriceStepsResource extends AbstractCollectionResource< Collection< BMECatArticlePriceStepModel > >
{
	public BMECatArticlePriceStepsResource()
	{
		super("BMECatArticlePriceStep");
	}
		
	@GET
	public Response getAllBMECatArticlePriceSteps()
	{
		return (Response) this.createGetResponse().build(BMECatArticlePriceStepsDTO.class);
	}
	
    @Path("{bmecatarticlepricestep}")
    public AbstractYResource getBMECatArticlePriceStepResource(@PathParam("bmecatarticlepricestep") final String resourceKey)
    {
        // This is a sub-resource locator. The child is obtained from resourceCtx, given the path
        // segment as its id and this object as its parent, and the Jalo session is prepared before
        // JAX-RS continues matching on the returned resource.
        final BMECatArticlePriceStepResource resource = (BMECatArticlePriceStepResource) resourceCtx.getResource(BMECatArticlePriceStepResource.class);
        
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        
        return resource;
    }
	
	
	public Collection<BMECatArticlePriceStepModel> getBMECatArticlePriceStepsCollection()
	{
		// An unchecked cast of the value the base class stores.
		return (Collection<BMECatArticlePriceStepModel>) super.getResourceValue();
	}
	
	public void setBMECatArticlePriceStepsCollection(Collection<BMECatArticlePriceStepModel> value)
	{
		super.setResourceValue(value);
	}
}
