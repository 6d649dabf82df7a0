/*
 * Maps "/bmecatcatalogsteps" to the BMECatCatalogStep items. A GET builds a BMECatCatalogStepsDTO
 * response from the collection, and a deeper path segment produces a BMECatCatalogStepResource for
 * one step. The typed getter and setter wrap the base class's resource value.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatCatalogStepsDTO;
import de.hybris.platform.bmecat.model.BMECatCatalogStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatcatalogsteps")
public class BMECatCatalogStepsResource extends AbstractCollectionResource< Collection< BMECatCatalogStepModel > >
{
	public BMECatCatalogStepsResource()
	{
		super("BMECatCatalogStep");
	}
		
	@GET
	public Response getAllBMECatCatalogSteps()
	{
		return (Response) this.createGetResponse().build(BMECatCatalogStepsDTO.class);
	}
	
    @Path("{bmecatcatalogstep}")
    public AbstractYResource getBMECatCatalogStepResource(@PathParam("bmecatcatalogstep") final String resourceKey)
    {
        // The child comes from resourceCtx. The path key becomes its resource id and this resource
        // its parent before prepareJaloSession runs, and JAX-RS then routes the remaining request
        // to the child.
        final BMECatCatalogStepResource resource = (BMECatCatalogStepResource) resourceCtx.getResource(BMECatCatalogStepResource.class);
        
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        
        return resource;
    }
	
	
	public Collection<BMECatCatalogStepModel> getBMECatCatalogStepsCollection()
	{
		// An unchecked cast of the stored value to a BMECatCatalogStepModel collection.
		return (Collection<BMECatCatalogStepModel>) super.getResourceValue();
	}
	
	public void setBMECatCatalogStepsCollection(Collection<BMECatCatalogStepModel> value)
	{
		super.setResourceValue(value);
	}
}
