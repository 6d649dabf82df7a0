/*
 * Handles "/bmecatarticletocategorysteps". A GET responds with all BMECatArticleToCategoryStep
 * items as a BMECatArticleToCategoryStepsDTO, and a sub-path key leads to a
 * BMECatArticleToCategoryStepResource for a single step. The base class holds the collection as
 * its resource value, which the typed accessors at the end cast and forward.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticleToCategoryStepsDTO;
import de.hybris.platform.bmecat.model.BMECatArticleToCategoryStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatarticletocategorysteps")
public class BMECatArticleToCategoryStepsResource extends AbstractCollectionResource< Collection< BMECatArticleToCategoryStepModel > >
{
	public BMECatArticleToCategoryStepsResource()
	{
		// The type name string is passed up to the base class constructor.
		super("BMECatArticleToCategoryStep");
	}
		
	@GET
	public Response getAllBMECatArticleToCategorySteps()
	{
		return (Response) this.createGetResponse().build(BMECatArticleToCategoryStepsDTO.class);
	}
	
    @Path("{bmecatarticletocategorystep}")
    public AbstractYResource getBMECatArticleToCategoryStepResource(@PathParam("bmecatarticletocategorystep") final String resourceKey)
    {
        // A JAX-RS sub-resource locator: there is no HTTP method annotation, so the returned
        // resource handles the rest of the request. Its id and parent link are set first, and then
        // the session is prepared.
        final BMECatArticleToCategoryStepResource resource = (BMECatArticleToCategoryStepResource) resourceCtx.getResource(BMECatArticleToCategoryStepResource.class);
        
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        
        return resource;
    }
	
	
	public Collection<BMECatArticleToCategoryStepModel> getBMECatArticleToCategoryStepsCollection()
	{
		// Returns the base class's resource value, cast to the model collection type.
		return (Collection<BMECatArticleToCategoryStepModel>) super.getResourceValue();
	}
	
	public void setBMECatArticleToCategoryStepsCollection(Collection<BMECatArticleToCategoryStepModel> value)
	{
		super.setResourceValue(value);
	}
}
