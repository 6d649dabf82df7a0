/*
 * Exposes BMECatArticleReferenceStep items at "/bmecatarticlereferencesteps". A GET returns the
 * whole collection, built into a BMECatArticleReferenceStepsDTO by the base class's response
 * builder. A path segment below this path selects one step through
 * BMECatArticleReferenceStepResource. The model collection itself is stored as the base class's
 * resource value.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticleReferenceStepsDTO;
import de.hybris.platform.bmecat.model.BMECatArticleReferenceStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatarticlereferencesteps")
public class BMECatArticleReferenceStepsResource extends AbstractCollectionResource< Collection< BMECatArticleReferenceStepModel > >
{
	public BMECatArticleReferenceStepsResource()
	{
		super("BMECatArticleReferenceStep");
	}
		
	@GET
	public Response getAllBMECatArticleReferenceSteps()
	{
		return (Response) this.createGetResponse().build(BMECatArticleReferenceStepsDTO.class);
	}
	
    @Path("{bmecatarticlereferencestep}")
    public AbstractYResource getBMECatArticleReferenceStepResource(@PathParam("bmecatarticlereferencestep") final String resourceKey)
    {
        // The single-step resource comes from resourceCtx, not from a constructor call. It
        // receives the path key as its id and this collection as its parent before
        // prepareJaloSession runs and JAX-RS dispatches the remaining path to it.
        final BMECatArticleReferenceStepResource resource = (BMECatArticleReferenceStepResource) resourceCtx.getResource(BMECatArticleReferenceStepResource.class);
        
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        
        return resource;
    }
	
	
	public Collection<BMECatArticleReferenceStepModel> getBMECatArticleReferenceStepsCollection()
	{
		// Casts the base class's untyped stored value to the model collection type without a
		// check.
		return (Collection<BMECatArticleReferenceStepModel>) super.getResourceValue();
	}
	
	public void setBMECatArticleReferenceStepsCollection(Collection<BMECatArticleReferenceStepModel> value)
	{
		super.setResourceValue(value);
	}
}
