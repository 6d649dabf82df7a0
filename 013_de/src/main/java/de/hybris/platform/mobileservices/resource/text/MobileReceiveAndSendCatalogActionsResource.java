/*
 * Serves the collection endpoint for MobileReceiveAndSendCatalogAction items. A GET lists them
 * through the inherited collection handling, and any further path segment is handed to a per-item
 * MobileReceiveAndSendCatalogActionResource. The lookup takes the child from the shared resource
 * context, sets its id and parent, prepares the session, then returns the child for further
 * dispatch. No POST is declared here, so this endpoint does not create items.
 */
package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCatalogActionsDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendCatalogActionModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilereceiveandsendcatalogactions resource.
 */
@Path("/mobilereceiveandsendcatalogactions")
public class MobileReceiveAndSendCatalogActionsResource extends
        AbstractCollectionResource<Collection<MobileReceiveAndSendCatalogActionModel>>
{

    public MobileReceiveAndSendCatalogActionsResource()
    {
        super("MobileReceiveAndSendCatalogAction");
    }

    /**
     * This operation gets all MobileReceiveAndSendCatalogAction.
     * 
     * <strong>URL</strong> /mobilereceiveandsendcatalogactions
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendCatalogActionsDTO
     * <strong>Failure</strong> 404
     * if no MobileReceiveAndSendCatalogAction are found
     */
    @GET
    public Response getAllMobileReceiveAndSendCatalogActions()
    {
        // The collection DTO class tells build how to wrap the whole collection, whereas the item
        // resource calls build() with no class.
        return createGetResponse().build(MobileReceiveAndSendCatalogActionsDTO.class);
    }

    /**
     * this operation searches for MobileReceiveAndSendCatalogAction Resources with the Id passed.
     * 
     * @param resourceKey resourceKey The sub resourceId of {@link MobileReceiveAndSendCatalogActionResource}
     */
    @Path("{mobilereceiveandsendcatalogaction}")
    public AbstractYResource getMobileReceiveAndSendCatalogActionResource(
            @PathParam("mobilereceiveandsendcatalogaction") final String resourceKey)
    {
        final MobileReceiveAndSendCatalogActionResource resource = this.resourceCtx
                .getResource(MobileReceiveAndSendCatalogActionResource.class);
        // The key becomes the child's resource id, which its readResource puts into the code of a
        // new model before lookup; for /mobilereceiveandsendcatalogactions/abc the item sought has
        // code "abc".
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
    public Collection<MobileReceiveAndSendCatalogActionModel> getMobileReceiveAndSendCatalogActionsCollection()
    {
        return super.getResourceValue();
    }

    public void setMobileReceiveAndSendCatalogActionsCollection(
            final Collection<MobileReceiveAndSendCatalogActionModel> value)
    {
        super.setResourceValue(value);
    }
}
