package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileAggregatorsDTO;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobileaggregators resource.
 */
@Path("/mobileaggregators")
public class MobileAggregatorsResource extends AbstractCollectionResource<Collection<MobileAggregatorModel>>
{

    /**
     * Collection resource mounted at /mobileaggregators. It also routes
     * /mobileaggregators/{mobileaggregator} to MobileAggregatorResource, whose type name must
     * match the one passed here.
     */
    public MobileAggregatorsResource()
    {
        super("MobileAggregator");
    }

    /**
     * This operation gets all MobileAggregator.
     * 
     * <strong>URL</strong> /mobileaggregators
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileAggregatorsDTO
     * <strong>Failure</strong> 404
     * if no MobileAggregator are found
     */
    @GET
    public Response getAllMobileAggregators()
    {
        // The plural DTO class is named here, while the item handlers call build() with no class.
        return createGetResponse().build(MobileAggregatorsDTO.class);
    }

    /**
     * this operation searches for MobileAggregator Resources with the Id passed.
     * 
     * @param resourceKey resourceKey The sub resourceId of {@link MobileAggregatorResource}
     */
    @Path("{mobileaggregator}")
    public AbstractYResource getMobileAggregatorResource(@PathParam("mobileaggregator") final String resourceKey)
    {
        // Sub-resource locator. The child needs its id and parent before JAX-RS dispatches to it.
        // At this level prepareJaloSession is called, not passUniqueMember.
        final MobileAggregatorResource resource = this.resourceCtx.getResource(MobileAggregatorResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        return resource;
    }

    /**
     * Typed accessor over the base class's resource value.
     */
    public Collection<MobileAggregatorModel> getMobileAggregatorsCollection()
    {
        return super.getResourceValue();
    }

    public void setMobileAggregatorsCollection(final Collection<MobileAggregatorModel> value)
    {
        super.setResourceValue(value);
    }
}
