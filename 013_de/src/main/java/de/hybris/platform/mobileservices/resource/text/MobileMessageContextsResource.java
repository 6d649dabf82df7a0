package de.hybris.platform.mobileservices.resource.text;

import de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO;
import de.hybris.platform.mobileservices.dto.text.MobileMessageContextsDTO;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST Resource class for the /mobilemessagecontexts resource.
 */
@Path("/mobilemessagecontexts")
public class MobileMessageContextsResource extends AbstractCollectionResource<Collection<MobileMessageContextModel>>
{

    /**
     * Collection resource at /mobilemessagecontexts. It handles GET and POST and routes
     * /mobilemessagecontexts/{mobilemessagecontext} to MobileMessageContextResource, which passes
     * the same type name.
     */
    public MobileMessageContextsResource()
    {
        super("MobileMessageContext");
    }

    /**
     * This operation gets all MobileMessageContext.
     * 
     * <strong>URL</strong> /mobilemessagecontexts
     * <strong>Success</strong> 200
     * returns a de.hybris.platform.mobileservices.dto.text.MobileMessageContextsDTO
     * <strong>Failure</strong> 404
     * if no MobileMessageContext are found
     */
    @GET
    public Response getAllMobileMessageContexts()
    {
        // The plural DTO class is given explicitly, unlike the item handlers, which call build()
        // with no class.
        return createGetResponse().build(MobileMessageContextsDTO.class);
    }

    /**
     * this operation searches for MobileMessageContext Resources with the Id passed.
     * 
     * @param resourceKey resourceKey The sub resourceId of {@link MobileMessageContextResource}
     */
    @Path("{mobilemessagecontext}")
    public AbstractYResource getMobileMessageContextResource(@PathParam("mobilemessagecontext") final String resourceKey)
    {
        // Sub-resource locator. JAX-RS dispatches to the returned child, so its id and parent are
        // set before return. This level calls prepareJaloSession, not passUniqueMember.
        final MobileMessageContextResource resource = this.resourceCtx.getResource(MobileMessageContextResource.class);
        resource.setResourceId(resourceKey);
        resource.setParentResource(this);
        super.prepareJaloSession();
        return resource;
    }

    /**
     * Typed accessor over the base class's resource value.
     */
    public Collection<MobileMessageContextModel> getMobileMessageContextsCollection()
    {
        return super.getResourceValue();
    }

    /**
     * This operation creates a new MobileMessageContext.
     * 
     * @bodyParam MobileMessageContextDTO A input DTO object of type
     *            de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO {@resourceDoc InputDTO}
     * <strong>URL</strong> /mobilemessagecontexts
     * <strong>Success</strong> 201
     * <strong>Header</strong> Location - the resource relative URL relative to root URI of the newly created item
     * returns a de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO
     * <strong>Failure</strong> 400
     * if the submitted object is invalid
     * @param MobileMessageContext a MobileMessageContext input DTO of type
     *           de.hybris.platform.mobileservices.dto.text.MobileMessageContextDTO
     */
    @POST
    public Response postMobileMessageContext(final MobileMessageContextDTO MobileMessageContext)
    {
        // The body DTO reaches the base class unchanged. The 201 status, Location header and 400
        // in the Javadoc come from createPostResponse.
        return createPostResponse(MobileMessageContext).build();
    }

    public void setMobileMessageContextsCollection(final Collection<MobileMessageContextModel> value)
    {
        super.setResourceValue(value);
    }
}
