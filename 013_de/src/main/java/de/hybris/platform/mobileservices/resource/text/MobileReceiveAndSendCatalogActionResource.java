package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCatalogActionDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendCatalogActionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilereceiveandsendcatalogactions/{item_id} resource.
 */
public class MobileReceiveAndSendCatalogActionResource extends
        AbstractYResource<MobileReceiveAndSendCatalogActionModel>
{

    /**
     * Item resource for one MobileReceiveAndSendCatalogAction, reached through
     * MobileReceiveAndSendCatalogActionsResource. Keep this type name identical to the one that
     * collection passes.
     */
    public MobileReceiveAndSendCatalogActionResource()
    {
        super("MobileReceiveAndSendCatalogAction");
    }

    /**
     * This operation deletes an existing MobileReceiveAndSendCatalogAction.
     * 
     * @urlParam item_id the MobileReceiveAndSendCatalogAction item code {@resourceDoc Business Key}
     * <strong>URL</strong> /mobilereceiveandsendcatalogactions/{item_id}
     * <strong>Success</strong> 204
     * no content
     * <strong>Failure</strong> 404
     * if the item to delete cannot be found
     */
    @DELETE
    public Response deleteMobileReceiveAndSendCatalogAction()
    {
        // Removing the item and choosing between 204 and 404 are done in the base class. This
        // method only maps them to DELETE.
        return createDeleteResponse().build();
    }

    /**
     * This operation finds a referenced HMCHistoryEntry by ID.
     * 
     * @urlParam item_id the MobileReceiveAndSendCatalogAction item code {@resourceDoc Business Key}
     * @subresource {@link de.hybris.platform.hmc.resource.HMCHistoryEntryResource} /hmchistoryentries
     * @resourceDoc subresource Find a HMCHistoryEntry resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to HMCHistoryEntryResource as an
     *           variable of type String
     */
    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
    {
        // Sub-resource locator, since there is @Path but no HTTP method annotation. JAX-RS sends
        // the rest of the path to the returned object, so its id and parent must be set before it
        // is returned.
        final HMCHistoryEntryResource resource = this.resourceCtx.getResource(HMCHistoryEntryResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        // Item-level locators call passUniqueMember here, while collection-level locators call
        // prepareJaloSession instead.
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation finds a referenced Link by ID.
     * 
     * @urlParam item_id the MobileReceiveAndSendCatalogAction item code {@resourceDoc Business Key}
     * @subresource {@link de.hybris.platform.core.resource.link.LinkResource} /links
     * @resourceDoc subresource Find a Link resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to LinkResource as an variable of
     *           type String
     */
    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
    {
        // This is the same locator pattern for /links/{link}. Keep the step order unchanged.
        final LinkResource resource = this.resourceCtx.getResource(LinkResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation gets an existing MobileReceiveAndSendCatalogAction for a given item code.
     * 
     * @urlParam item_id the MobileReceiveAndSendCatalogAction item code {@resourceDoc Business Key}
     * <strong>URL</strong> /mobilereceiveandsendcatalogactions/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCatalogActionDTO
     * <strong>Failure</strong> 404
     * if the MobileReceiveAndSendCatalogAction cannot be found
     */
    @GET
    public Response getMobileReceiveAndSendCatalogAction()
    {
        return createGetResponse().build();
    }

    /**
     * Typed accessor over the base class's resource value.
     * setMobileReceiveAndSendCatalogActionModel is the counterpart.
     */
    public MobileReceiveAndSendCatalogActionModel getMobileReceiveAndSendCatalogActionModel()
    {
        return super.getResourceValue();
    }

    /**
     * This operation updates an existing MobileReceiveAndSendCatalogAction for a given item code.
     * 
     * @urlParam item_id the MobileReceiveAndSendCatalogAction item code {@resourceDoc Business Key}
     * @bodyParam MobileReceiveAndSendCatalogActionDTO A input/output DTO object of type
     *            de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCatalogActionDTO {@resourceDoc InputDTO}
     * <strong>URL</strong> /mobilereceiveandsendcatalogactions/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCatalogActionDTO
     * <strong>Failure</strong> 404
     * if the MobileReceiveAndSendCatalogAction cannot be found
     * @param MobileReceiveAndSendCatalogAction a MobileReceiveAndSendCatalogAction input/output DTO of type
     *           de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCatalogActionDTO
     */
    @PUT
    public Response putMobileReceiveAndSendCatalogAction(final MobileReceiveAndSendCatalogActionDTO MobileReceiveAndSendCatalogAction)
    {
        // The body DTO goes to the base class as received. No null check is made here.
        return createPutResponse(MobileReceiveAndSendCatalogAction).build();
    }

    @Override
    protected MobileReceiveAndSendCatalogActionModel readResource(final String resourceId) throws Exception
    {
        // The path id is the item code (business key), not a PK. A new model carrying only that
        // code is handed to readResourceInternal. A null or empty id is stored as the code without
        // any check.
        final MobileReceiveAndSendCatalogActionModel mobileReceiveAndSendCatalogActionModel = new MobileReceiveAndSendCatalogActionModel();
        mobileReceiveAndSendCatalogActionModel.setCode(resourceId);
        return readResourceInternal(mobileReceiveAndSendCatalogActionModel);
    }

    public void setMobileReceiveAndSendCatalogActionModel(final MobileReceiveAndSendCatalogActionModel value)
    {
        // Writes directly to the base class's resource value.
        super.setResourceValue(value);
    }
}
