/*
 * Publishes BMECatArticleStep items under "/bmecatarticlesteps". A GET turns the collection into a
 * BMECatArticleStepsDTO response, and a trailing path segment is resolved to one
 * BMECatArticleStepResource. The getter and setter below read and write the collection through the
 * base class's resource value.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticleStepsDTO;
import de.hybris.platform.bmecat.model.BMECatArticleStepModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/bmecatarticlesteps")
public class BMECatArticleStepsResource extends AbstractCollectionResource< Collection< BMECatArticleStepModel > >
{
	public BMECatArticleStepsResource()
	{
		super("BMECatArticleStep");
	}
		
	@GET
	public Response getAllBMECatArticleSteps()
	{
		return (Response) this.createGetResponse().build(BMECatArticleStepsDTO.class);
	}
	
    @Path("{bmecatarticlestep}")
    public AbstractYResource getBMECatArticleStepResource(@PathParam("bmecatarticlestep") final String resourceKey)
    {
        // Obtains the child from resourceCtx and links it with its key and this parent. After the
        // session is prepared, JAX-RS hands the remaining request to the returned child.
        final BMECatArticleStepResource resource = (BMECatArticleStepResource) resourceCtx.getResource(BMECatArticleStepResource.class);
        
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        
        return resource;
    }
	
	
	public Collection<BMECatArticleStepModel> getBMECatArticleStepsCollection()
	{
		// An unchecked cast; the value is whatever was last stored through the base class.
		return (Collection<BMECatArticleStepModel>) super.getResourceValue();
	}
	
	public void setBMECatArticleStepsCollection(Collection<BMECatArticleStepModel> value)
	{
		super.setResourceValue(value);
	}
}
