package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCategoryActionDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendCategoryActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilereceiveandsendcategoryactions/{item_id} resource.
 */
public class MobileReceiveAndSendCategoryActionResource extends
        AbstractYResource<MobileReceiveAndSendCategoryActionModel>
{

    /**
     * Item resource for one MobileReceiveAndSendCategoryAction, reached through
     * MobileReceiveAndSendCategoryActionsResource. Keep this type name identical to the one that
     * collection passes.
     */
    public MobileReceiveAndSendCategoryActionResource()
    {
        super("MobileReceiveAndSendCategoryAction");
    }

    /**
     * This operation deletes an existing MobileReceiveAndSendCategoryAction.
     * 
     * @urlParam item_id the MobileReceiveAndSendCategoryAction item code {@resourceDoc Business Key}
     * <strong>URL</strong> /mobilereceiveandsendcategoryactions/{item_id}
     * <strong>Success</strong> 204
     * no content
     * <strong>Failure</strong> 404
     * if the item to delete cannot be found
     */
    @DELETE
    public Response deleteMobileReceiveAndSendCategoryAction()
    {
        // Finding, deleting and the choice between 204 and 404 all happen in the base class. This
        // method only maps them to DELETE.
        return createDeleteResponse().build();
    }

    /**
     * This operation finds a referenced HMCHistoryEntry by ID.
     * 
     * @urlParam item_id the MobileReceiveAndSendCategoryAction item code {@resourceDoc Business Key}
     * @subresource {@link de.hybris.platform.hmc.resource.HMCHistoryEntryResource} /hmchistoryentries
     * @resourceDoc subresource Find a HMCHistoryEntry resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to HMCHistoryEntryResource as an
     *           variable of type String
     */
    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
    {
        // Sub-resource locator, since there is @Path but no HTTP method annotation. The returned
        // object handles the rest of the path, so it must carry its id and parent before return.
        final HMCHistoryEntryResource resource = this.resourceCtx.getResource(HMCHistoryEntryResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        // Item-level locators call passUniqueMember at this step, while collection-level ones call
        // prepareJaloSession.
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation finds a referenced Link by ID.
     * 
     * @urlParam item_id the MobileReceiveAndSendCategoryAction item code {@resourceDoc Business Key}
     * @subresource {@link de.hybris.platform.core.resource.link.LinkResource} /links
     * @resourceDoc subresource Find a Link resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to LinkResource as an variable of
     *           type String
     */
    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
    {
        // This is the same locator pattern for /links/{link}. Keep the steps in the same order as
        // above.
        final LinkResource resource = this.resourceCtx.getResource(LinkResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation gets an existing MobileReceiveAndSendCategoryAction for a given item code.
     * 
     * @urlParam item_id the MobileReceiveAndSendCategoryAction item code {@resourceDoc Business Key}
     * <strong>URL</strong> /mobilereceiveandsendcategoryactions/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCategoryActionDTO
     * <strong>Failure</strong> 404
     * if the MobileReceiveAndSendCategoryAction cannot be found
     */
    @GET
    public Response getMobileReceiveAndSendCategoryAction()
    {
        return createGetResponse().build();
    }

    /**
     * Typed accessor over the base class's resource value.
     * setMobileReceiveAndSendCategoryActionModel is the counterpart.
     */
    public MobileReceiveAndSendCategoryActionModel getMobileReceiveAndSendCategoryActionModel()
    {
        return super.getResourceValue();
    }

    /**
     * This operation updates an existing MobileReceiveAndSendCategoryAction for a given item code.
     * 
     * @urlParam item_id the MobileReceiveAndSendCategoryAction item code {@resourceDoc Business Key}
     * @bodyParam MobileReceiveAndSendCategoryActionDTO A input/output DTO object of type
     *            de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCategoryActionDTO {@resourceDoc InputDTO}
     * <strong>URL</strong> /mobilereceiveandsendcategoryactions/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCategoryActionDTO
     * <strong>Failure</strong> 404
     * if the MobileReceiveAndSendCategoryAction cannot be found
     * @param MobileReceiveAndSendCategoryAction a MobileReceiveAndSendCategoryAction input/output DTO of type
     *           de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCategoryActionDTO
     */
    @PUT
    public Response putMobileReceiveAndSendCategoryAction(final MobileReceiveAndSendCategoryActionDTO MobileReceiveAndSendCategoryAction)
    {
        // The body DTO is handed to the base class unchanged, with no null check here.
        return createPutResponse(MobileReceiveAndSendCategoryAction).build();
    }

    @Override
    protected MobileReceiveAndSendCategoryActionModel readResource(final String resourceId) throws Exception
    {
        // The path id is the item code (business key), not a PK. A fresh model with only that code
        // set is passed to readResourceInternal. A null or empty id goes in as the code without
        // any check.
        final MobileReceiveAndSendCategoryActionModel mobileReceiveAndSendCategoryActionModel = new MobileReceiveAndSendCategoryActionModel();
        mobileReceiveAndSendCategoryActionModel.setCode(resourceId);
        return readResourceInternal(mobileReceiveAndSendCategoryActionModel);
    }

    public void setMobileReceiveAndSendCategoryActionModel(final MobileReceiveAndSendCategoryActionModel value)
    {
        // Writes directly to the base class's resource value.
        super.setResourceValue(value);
    }
}
