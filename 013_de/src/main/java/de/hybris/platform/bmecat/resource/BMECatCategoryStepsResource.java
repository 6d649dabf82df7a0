/*
 * Routes "/bmecatcategorysteps" for BMECatCategoryStep items. A GET answers with the collection
 * built as a BMECatCategoryStepsDTO, and a key in the next path segment is served by a
 * BMECatCategoryStepResource. The collection lives in the base class's resource value, and the
 * accessors at the bottom cast and forward it.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatCategoryStepsDTO;
import de.hybris.platform.bmecat.model.BMECatCategoryStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatcategorysteps")
public class BMECatCategoryStepsResource extends AbstractCollectionResource< Collection< BMECatCategoryStepModel > >
{
	public BMECatCategoryStepsResource()
	{
		super("BMECatCategoryStep");
	}
		
	@GET
	public Response getAllBMECatCategorySteps()
	{
		return (Response) this.createGetResponse().build(BMECatCategoryStepsDTO.class);
	}
	
    @Path("{bmecatcategorystep}")
    public AbstractYResource getBMECatCategoryStepResource(@PathParam("bmecatcategorystep") final String resourceKey)
    {
        // The child resource comes from resourceCtx and receives the key and this parent. The Jalo
        // session is prepared, and JAX-RS then dispatches the rest of the path to the returned
        // child.
        final BMECatCategoryStepResource resource = (BMECatCategoryStepResource) resourceCtx.getResource(BMECatCategoryStepResource.class);
        
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        
        return resource;
    }
	
	
	public Collection<BMECatCategoryStepModel> getBMECatCategoryStepsCollection()
	{
		// Casts whatever the base class holds to a BMECatCategoryStepModel collection, without a
		// check.
		return (Collection<BMECatCategoryStepModel>) super.getResourceValue();
	}
	
	public void setBMECatCategoryStepsCollection(Collection<BMECatCategoryStepModel> value)
	{
		super.setResourceValue(value);
	}
}
