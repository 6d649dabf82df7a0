package de.hybris.platform.cronjob.resource;

import de.hybris.platform.cronjob.dto.SessionTimeoutJobDTO;
import de.hybris.platform.cronjob.model.SessionTimeoutJobModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * REST resource for one SessionTimeoutJob, addressed by its code, with nested resources for
 * composite entries, history entries and links.
 */
public class SessionTimeoutJobResource extends AbstractYResource<SessionTimeoutJobModel> {

    public SessionTimeoutJobResource() {
        super("SessionTimeoutJob");
    }

    @Override
    protected SessionTimeoutJobModel readResource(final String resourceId) throws Exception {
        // The id is the job's code, not a PK. A model with only the code set serves as the search
        // example for readResourceInternal.
        final SessionTimeoutJobModel m = new SessionTimeoutJobModel();
        m.setCode(resourceId);
        return (SessionTimeoutJobModel) readResourceInternal(m);
    }

    /**
     * Accessors typed to the model, so callers need no cast from the base class value.
     */
    public SessionTimeoutJobModel getSessionTimeoutJobModel() {
        return this.getResourceValue();
    }

    public void setSessionTimeoutJobModel(final SessionTimeoutJobModel resource) {
        this.setResourceValue(resource);
    }

    /**
     * creates a response from the resource
     */
    @GET
    public Response getSessionTimeoutJob() {
        return createGetResponse().build();
    }

    /**
     * saves changes made to the resource
     */
    @PUT
    public Response putSessionTimeoutJob(final SessionTimeoutJobDTO data) {
        return createPutResponse(data).build();
    }

    /**
     * deletes the resource
     */
    @DELETE
    public Response deleteSessionTimeoutJob() {
        return createDeleteResponse().build();
    }

    /**
     * creates a unique instance of the specified inner resource
     */
    @Path("/compositeentries/{compositeentry}")
    public AbstractYResource getCompositeEntryResource(@PathParam(value = "compositeentry") final String parameter) {
        // Takes a child resource from the resource context and gives it the path segment as its id
        // and this job as its parent before it is registered.
        final de.hybris.platform.cronjob.resource.CompositeEntryResource r = (de.hybris.platform.cronjob.resource.CompositeEntryResource)resourceCtx
                .getResource(de.hybris.platform.cronjob.resource.CompositeEntryResource.class);
        r.setResourceId(parameter);
        r.setParentResource(this);
        // make sure resource object will exist only once in its parent
        passUniqueMember(r);
        return r;
    }

    /**
     * creates a unique instance of the specified inner resource
     */
    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam(value = "hmchistoryentry") final String parameter) {
        // Same order as for composite entries: the id and parent are set before passUniqueMember
        // registers the child.
        final de.hybris.platform.hmc.resource.HMCHistoryEntryResource r = (de.hybris.platform.hmc.resource.HMCHistoryEntryResource)resourceCtx
                .getResource(de.hybris.platform.hmc.resource.HMCHistoryEntryResource.class);
        r.setResourceId(parameter);
        r.setParentResource(this);
        // make sure resource object will exist only once in its parent
        passUniqueMember(r);
        return r;
    }

    /**
     * creates a unique instance of the specified inner resource
     */
    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam(value = "link") final String parameter) {
        final de.hybris.platform.core.resource.link.LinkResource r = (de.hybris.platform.core.resource.link.LinkResource)resourceCtx
                .getResource(de.hybris.platform.core.resource.link.LinkResource.class);
        r.setResourceId(parameter);
        r.setParentResource(this);
        // make sure resource object will exist only once in its parent
        passUniqueMember(r);
        return r;
    }
}
