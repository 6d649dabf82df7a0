package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO;
import de.hybris.platform.mobileservices.dto.text.MobileCostPlansDTO;
import de.hybris.platform.mobileservices.model.text.MobileCostPlanModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilecostplans resource.
 */
@Path("/mobilecostplans")
public class MobileCostPlansResource extends AbstractCollectionResource<Collection<MobileCostPlanModel>>
{

    /**
     * Collection resource at /mobilecostplans. It accepts POST for creation and routes
     * /mobilecostplans/{mobilecostplan} to MobileCostPlanResource.
     */
    public MobileCostPlansResource()
    {
        super("MobileCostPlan");
    }

    /**
     * This operation gets all MobileCostPlan.
     * 
     * <strong>URL</strong> /mobilecostplans
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileCostPlansDTO
     * <strong>Failure</strong> 404
     * if no MobileCostPlan are found
     */
    @GET
    public Response getAllMobileCostPlans()
    {
        // The plural DTO class is named here, while item handlers call build() with no class.
        return createGetResponse().build(MobileCostPlansDTO.class);
    }

    /**
     * this operation searches for MobileCostPlan Resources with the Id passed.
     * 
     * @param resourceKey resourceKey The sub resourceId of {@link MobileCostPlanResource}
     */
    @Path("{mobilecostplan}")
    public AbstractYResource getMobileCostPlanResource(@PathParam("mobilecostplan") final String resourceKey)
    {
        // Sub-resource locator. The child must carry its id and parent before JAX-RS dispatches to
        // it. At this level prepareJaloSession is used rather than passUniqueMember.
        final MobileCostPlanResource resource = this.resourceCtx.getResource(MobileCostPlanResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        return resource;
    }

    /**
     * Typed accessor over the base class's resource value.
     */
    public Collection<MobileCostPlanModel> getMobileCostPlansCollection()
    {
        return super.getResourceValue();
    }

    /**
     * This operation creates a new MobileCostPlan.
     * 
     * @bodyParam MobileCostPlanDTO A input DTO object of type de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO
     *            {@resourceDoc InputDTO}
     * <strong>URL</strong> /mobilecostplans
     * <strong>Success</strong> 201
     * <strong>Header</strong> Location - the resource relative URL relative to root URI of the newly created item
     * returns a de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO
     * <strong>Failure</strong> 400
     * if the submitted object is invalid
     * @param MobileCostPlan a MobileCostPlan input DTO of type de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO
     */
    @POST
    public Response postMobileCostPlan(final MobileCostPlanDTO MobileCostPlan)
    {
        // The body DTO is handed to the base class as received. The 201 status, Location header
        // and 400 described above are produced there, not in this method.
        return createPostResponse(MobileCostPlan).build();
    }

    public void setMobileCostPlansCollection(final Collection<MobileCostPlanModel> value)
    {
        super.setResourceValue(value);
    }
}
