package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileAggregatorDTO;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobileaggregators/{item_id} resource.
 */
public class MobileAggregatorResource extends AbstractYResource<MobileAggregatorModel>
{

    public MobileAggregatorResource()
    {
        // Keep this type name identical to the one MobileAggregatorsResource passes to its base
        // class, since both describe the same item type.
        super("MobileAggregator");
    }

    /**
     * This operation deletes an existing MobileAggregator.
     * 
     * @urlParam item_id the MobileAggregator item code {@resourceDoc Business Key}
     * <strong>URL</strong> /mobileaggregators/{item_id}
     * <strong>Success</strong> 204
     * no content
     * <strong>Failure</strong> 404
     * if the item to delete cannot be found
     */
    @DELETE
    public Response deleteMobileAggregator()
    {
        // Finding the item, removing it and choosing between 204 and 404 happen in the base class;
        // this method only maps them to DELETE.
        return createDeleteResponse().build();
    }

    /**
     * This operation finds a referenced HMCHistoryEntry by ID.
     * 
     * @urlParam item_id the MobileAggregator item code {@resourceDoc Business Key}
     * @subresource {@link de.hybris.platform.hmc.resource.HMCHistoryEntryResource} /hmchistoryentries
     * @resourceDoc subresource Find a HMCHistoryEntry resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to HMCHistoryEntryResource as an
     *           variable of type String
     */
    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
    {
        // A method with @Path and no HTTP method annotation is a JAX-RS sub-resource locator.
        // JAX-RS sends the rest of the path to the returned object, so its id and parent must be
        // set before it is returned.
        final HMCHistoryEntryResource resource = this.resourceCtx.getResource(HMCHistoryEntryResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        // Item-level locators call passUniqueMember at this step, while collection-level locators
        // call prepareJaloSession instead.
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation finds a referenced Link by ID.
     * 
     * @urlParam item_id the MobileAggregator item code {@resourceDoc Business Key}
     * @subresource {@link de.hybris.platform.core.resource.link.LinkResource} /links
     * @resourceDoc subresource Find a Link resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to LinkResource as an variable of
     *           type String
     */
    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
    {
        // This is the same locator pattern as the HMCHistoryEntry one, for /links/{link}. Keep the
        // steps in the same order.
        final LinkResource resource = this.resourceCtx.getResource(LinkResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation gets an existing MobileAggregator for a given item code.
     * 
     * @urlParam item_id the MobileAggregator item code {@resourceDoc Business Key}
     * <strong>URL</strong> /mobileaggregators/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileAggregatorDTO
     * <strong>Failure</strong> 404
     * if the MobileAggregator cannot be found
     */
    @GET
    public Response getMobileAggregator()
    {
        return createGetResponse().build();
    }

    /**
     * Typed accessor over the base class's resource value. setMobileAggregatorModel is its
     * counterpart.
     */
    public MobileAggregatorModel getMobileAggregatorModel()
    {
        return super.getResourceValue();
    }

    /**
     * This operation finds a referenced MobileAggregatorParameter by ID.
     * 
     * @urlParam item_id the MobileAggregator item code {@resourceDoc Business Key}
     * @subresource
     *              {@link de.hybris.platform.mobileservices.resource.text.MobileAggregatorParameterResource}
     *              /mobileaggregatorparameters
     * @resourceDoc subresource Find a MobileAggregatorParameter resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to MobileAggregatorParameterResource
     *           as an variable of type String
     */
    @Path("/mobileaggregatorparameters/{mobileaggregatorparameter}")
    public AbstractYResource getMobileAggregatorParameterResource(
            @PathParam("mobileaggregatorparameter") final String resourceKey)
    {
        // This is the same locator pattern for
        // /mobileaggregatorparameters/{mobileaggregatorparameter}. The child class is in this
        // package.
        final MobileAggregatorParameterResource resource = this.resourceCtx
                .getResource(MobileAggregatorParameterResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation updates an existing MobileAggregator for a given item code.
     * 
     * @urlParam item_id the MobileAggregator item code {@resourceDoc Business Key}
     * @bodyParam MobileAggregatorDTO A input/output DTO object of type
     *            de.hybris.platform.mobileservices.dto.text.MobileAggregatorDTO {@resourceDoc InputDTO}
     * <strong>URL</strong> /mobileaggregators/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileAggregatorDTO
     * <strong>Failure</strong> 404
     * if the MobileAggregator cannot be found
     * @param MobileAggregator a MobileAggregator input/output DTO of type
     *           de.hybris.platform.mobileservices.dto.text.MobileAggregatorDTO
     */
    @PUT
    public Response putMobileAggregator(final MobileAggregatorDTO MobileAggregator)
    {
        // The body DTO is passed to the base class as received. No null check is made here, so an
        // empty body reaches createPutResponse unchanged.
        return createPutResponse(MobileAggregator).build();
    }

    @Override
    protected MobileAggregatorModel readResource(final String resourceId) throws Exception
    {
        // The path id is the item code (the business key in the Javadoc), not a PK. A new model
        // with only the code set is handed to readResourceInternal. A null or empty id is stored
        // as the code without any check.
        final MobileAggregatorModel mobileAggregatorModel = new MobileAggregatorModel();
        mobileAggregatorModel.setCode(resourceId);
        return readResourceInternal(mobileAggregatorModel);
    }

    /**
     * Setter counterpart of getMobileAggregatorModel. It writes directly to the base class's
     * resource value.
     */
    public void setMobileAggregatorModel(final MobileAggregatorModel value)
    {
        super.setResourceValue(value);
    }
}
