package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO;
import de.hybris.platform.mobileservices.model.text.MobileCostPlanModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilecostplans/{item_id} resource.
 */
public class MobileCostPlanResource extends AbstractYResource<MobileCostPlanModel>
{

    /**
     * Item resource for one MobileCostPlan, reached through MobileCostPlansResource. Keep this
     * type name equal to the one that collection passes.
     */
    public MobileCostPlanResource()
    {
        super("MobileCostPlan");
    }

    /**
     * This operation deletes an existing MobileCostPlan.
     * 
     * @urlParam item_id the MobileCostPlan item pk. {@resourceDoc Cannot be NULL}
     * <strong>URL</strong> /mobilecostplans/{item_id}
     * <strong>Success</strong> 204
     * no content
     * <strong>Failure</strong> 404
     * if the item to delete cannot be found
     */
    @DELETE
    public Response deleteMobileCostPlan()
    {
        // Removing the item and choosing between 204 and 404 are done by the base class.
        return createDeleteResponse().build();
    }

    /**
     * This operation finds a referenced HMCHistoryEntry by ID.
     * 
     * @urlParam item_id the MobileCostPlan item pk. {@resourceDoc Cannot be NULL}
     * @subresource {@link de.hybris.platform.hmc.resource.HMCHistoryEntryResource} /hmchistoryentries
     * @resourceDoc subresource Find a HMCHistoryEntry resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to HMCHistoryEntryResource as an
     *           variable of type String
     */
    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
    {
        // Sub-resource locator. JAX-RS sends the rest of the path to the returned object, so its
        // id and parent are set before it is returned.
        final HMCHistoryEntryResource resource = this.resourceCtx.getResource(HMCHistoryEntryResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        // Item-level locators call passUniqueMember here, while collection-level ones call
        // prepareJaloSession.
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation finds a referenced Link by ID.
     * 
     * @urlParam item_id the MobileCostPlan item pk. {@resourceDoc Cannot be NULL}
     * @subresource {@link de.hybris.platform.core.resource.link.LinkResource} /links
     * @resourceDoc subresource Find a Link resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to LinkResource as an variable of
     *           type String
     */
    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
    {
        // This is the same locator pattern as above, for /links/{link}. Keep the step order
        // unchanged.
        final LinkResource resource = this.resourceCtx.getResource(LinkResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation gets an existing MobileCostPlan for a given item pk.
     * 
     * @urlParam item_id the MobileCostPlan item pk. {@resourceDoc Cannot be NULL}
     * <strong>URL</strong> /mobilecostplans/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO
     * <strong>Failure</strong> 404
     * if the MobileCostPlan cannot be found
     */
    @GET
    public Response getMobileCostPlan()
    {
        return createGetResponse().build();
    }

    /**
     * Typed accessor over the base class's resource value. setMobileCostPlanModel is the
     * counterpart.
     */
    public MobileCostPlanModel getMobileCostPlanModel()
    {
        return super.getResourceValue();
    }

    /**
     * This operation updates an existing MobileCostPlan for a given item pk.
     * 
     * @urlParam item_id the MobileCostPlan item pk. {@resourceDoc Cannot be NULL}
     * @bodyParam MobileCostPlanDTO A input/output DTO object of type
     *            de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO {@resourceDoc InputDTO}
     * <strong>URL</strong> /mobilecostplans/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO
     * <strong>Failure</strong> 404
     * if the MobileCostPlan cannot be found
     * @param MobileCostPlan a MobileCostPlan input/output DTO of type
     *           de.hybris.platform.mobileservices.dto.text.MobileCostPlanDTO
     */
    @PUT
    public Response putMobileCostPlan(final MobileCostPlanDTO MobileCostPlan)
    {
        // The body DTO goes to the base class unchanged. No null check is made here.
        return createPutResponse(MobileCostPlan).build();
    }

    @Override
    protected MobileCostPlanModel readResource(final String resourceId) throws Exception
    {
        // Unlike the code-keyed resources in this package, the path id must be a PK string, not a
        // code. Nothing is checked here, and anything PK.parse or the model service throws leaves
        // through the throws clause.
        return serviceLocator.getModelService().get(PK.parse(resourceId));
    }

    public void setMobileCostPlanModel(final MobileCostPlanModel value)
    {
        super.setResourceValue(value);
    }
}
