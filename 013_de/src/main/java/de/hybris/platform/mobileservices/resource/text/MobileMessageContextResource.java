package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilemessagecontexts/{item_id} resource.
 */
public class MobileMessageContextResource extends AbstractYResource<MobileMessageContextModel>
{

    /**
     * Item resource for one MobileMessageContext, reached through MobileMessageContextsResource.
     * Keep this type name equal to the one that collection passes.
     */
    public MobileMessageContextResource()
    {
        super("MobileMessageContext");
    }

    /**
     * This operation deletes an existing MobileMessageContext.
     * 
     * @urlParam item_id the MobileMessageContext item pk. {@resourceDoc Cannot be NULL}
     * <strong>URL</strong> /mobilemessagecontexts/{item_id}
     * <strong>Success</strong> 204
     * no content
     * <strong>Failure</strong> 404
     * if the item to delete cannot be found
     */
    @DELETE
    public Response deleteMobileMessageContext()
    {
        // Finding the item, deleting it and choosing between 204 and 404 all happen in the base
        // class.
        return createDeleteResponse().build();
    }

    /**
     * This operation finds a referenced HMCHistoryEntry by ID.
     * 
     * @urlParam item_id the MobileMessageContext item pk. {@resourceDoc Cannot be NULL}
     * @subresource {@link de.hybris.platform.hmc.resource.HMCHistoryEntryResource} /hmchistoryentries
     * @resourceDoc subresource Find a HMCHistoryEntry resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to HMCHistoryEntryResource as an
     *           variable of type String
     */
    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
    {
        // Sub-resource locator, since there is @Path but no HTTP method annotation. The returned
        // object handles the rest of the path, so its id and parent must be set first.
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
     * @urlParam item_id the MobileMessageContext item pk. {@resourceDoc Cannot be NULL}
     * @subresource {@link de.hybris.platform.core.resource.link.LinkResource} /links
     * @resourceDoc subresource Find a Link resource by ID
     * @param resourceKey resourceKey the sub resource id which is passed further to LinkResource as an variable of
     *           type String
     */
    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
    {
        // This is the same locator pattern for /links/{link}. Keep the steps in this order.
        final LinkResource resource = this.resourceCtx.getResource(LinkResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    /**
     * This operation gets an existing MobileMessageContext for a given item pk.
     * 
     * @urlParam item_id the MobileMessageContext item pk. {@resourceDoc Cannot be NULL}
     * <strong>URL</strong> /mobilemessagecontexts/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO
     * <strong>Failure</strong> 404
     * if the MobileMessageContext cannot be found
     */
    @GET
    public Response getMobileMessageContext()
    {
        return createGetResponse().build();
    }

    /**
     * Typed accessor over the base class's resource value. setMobileMessageContextModel is the
     * counterpart.
     */
    public MobileMessageContextModel getMobileMessageContextModel()
    {
        return super.getResourceValue();
    }

    /**
     * This operation updates an existing MobileMessageContext for a given item pk.
     * 
     * @urlParam item_id the MobileMessageContext item pk. {@resourceDoc Cannot be NULL}
     * @bodyParam MobileMessageContextDTO A input/output DTO object of type
     *            de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO {@resourceDoc InputDTO}
     * <strong>URL</strong> /mobilemessagecontexts/{item_id}
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO
     * <strong>Failure</strong> 404
     * if the MobileMessageContext cannot be found
     * @param MobileMessageContext a MobileMessageContext input/output DTO of type
     *           de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO
     */
    @PUT
    public Response putMobileMessageContext(final MobileMessageContextDTO MobileMessageContext)
    {
        // The body DTO is passed on unchanged, with no null check in this method.
        return createPutResponse(MobileMessageContext).build();
    }

    @Override
    protected MobileMessageContextModel readResource(final String resourceId) throws Exception
    {
        // The path id is parsed as a PK, not treated as a code. Nothing is validated here, so
        // whatever PK.parse or the model service throws propagates through the throws clause.
        return serviceLocator.getModelService().get(PK.parse(resourceId));
    }

    public void setMobileMessageContextModel(final MobileMessageContextModel value)
    {
        super.setResourceValue(value);
    }
}
