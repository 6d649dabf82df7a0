/*
 * Serves the collection endpoint for MobileReceiveAndSendCategoryAction items. A GET lists them
 * through the inherited collection handling, and any further path segment is handed to a per-item
 * MobileReceiveAndSendCategoryActionResource. The lookup takes the child from the shared resource
 * context, sets its id and parent, prepares the session, then returns the child for further
 * dispatch. No POST is declared here, so this endpoint does not create items.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCategoryActionsDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendCategoryActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilereceiveandsendcategoryactions resource.
 */
@Path("/mobilereceiveandsendcategoryactions")
public class MobileReceiveAndSendCategoryActionsResource extends
        AbstractCollectionResource<Collection<MobileReceiveAndSendCategoryActionModel>>
{

    public MobileReceiveAndSendCategoryActionsResource()
    {
        super("MobileReceiveAndSendCategoryAction");
    }

    /**
     * This operation gets all MobileReceiveAndSendCategoryAction.
     * 
     * <strong>URL</strong> /mobilereceiveandsendcategoryactions
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCategoryActionsDTO
     * <strong>Failure</strong> 404
     * if no MobileReceiveAndSendCategoryAction are found
     */
    @GET
    public Response getAllMobileReceiveAndSendCategoryActions()
    {
        // The collection DTO class tells build how to wrap the whole collection, whereas the item
        // resource calls build() with no class.
        return createGetResponse().build(MobileReceiveAndSendCategoryActionsDTO.class);
    }

    /**
     * this operation searches for MobileReceiveAndSendCategoryAction Resources with the Id passed.
     * 
     * @param resourceKey resourceKey The sub resourceId of {@link MobileReceiveAndSendCategoryActionResource}
     */
    @Path("{mobilereceiveandsendcategoryaction}")
    public AbstractYResource getMobileReceiveAndSendCategoryActionResource(
            @PathParam("mobilereceiveandsendcategoryaction") final String resourceKey)
    {
        final MobileReceiveAndSendCategoryActionResource resource = this.resourceCtx
                .getResource(MobileReceiveAndSendCategoryActionResource.class);
        // The key becomes the child's resource id, which its readResource puts into the code of a
        // new model before lookup; for /mobilereceiveandsendcategoryactions/xyz the item sought
        // has code "xyz".
        resource.setResourceId(resourceKey);
        // Both id and parent are set before the child is returned, because the runtime then calls
        // the child's own methods.
        resource.setParentResource(this);
        super.prepareJaloSession();
        return resource;
    }

    /**
     * Typed view of the inherited resource value that holds the listed models.
     */
    public Collection<MobileReceiveAndSendCategoryActionModel> getMobileReceiveAndSendCategoryActionsCollection()
    {
        return super.getResourceValue();
    }

    public void setMobileReceiveAndSendCategoryActionsCollection(
            final Collection<MobileReceiveAndSendCategoryActionModel> value)
    {
        super.setResourceValue(value);
    }
}
