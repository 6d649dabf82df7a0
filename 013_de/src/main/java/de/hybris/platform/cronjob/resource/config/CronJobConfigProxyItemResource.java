/*
 * Exposes one cron job config proxy item over JAX-RS. GET, PUT and DELETE each hand off to
 * response builders inherited from AbstractYResource, which work on the model that readResource
 * loads from the path id. Two sub-paths, for history entries and for links, take a child resource
 * from resourceCtx. Each child is bound to its path id and to this resource as parent, then
 * registered through passUniqueMember.
 */
package de.hybris.platform.cronjob.resource.config;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.cronjob.dto.config.CronJobConfigProxyItemDTO;
import de.hybris.platform.cronjob.model.config.CronJobConfigProxyItemModel;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class CronJobConfigProxyItemResource extends AbstractYResource<CronJobConfigProxyItemModel> {

    /**
     * loads the item by its PK
     */
    @Override
    protected CronJobConfigProxyItemModel readResource(final String resourceId) throws Exception {
        // The path id is parsed directly as a PK, so it must be a PK string rather than a code,
        // and the cast assumes the loaded item is this model type.
        return (CronJobConfigProxyItemModel) serviceLocator.getModelService().get(PK.parse(resourceId));
    }

    public CronJobConfigProxyItemResource() {
        super("CronJobConfigProxyItem");
    }

    @GET
    public Response getCronJobConfigProxyItem() {
        return createGetResponse().build();
    }

    @PUT
    public Response putCronJobConfigProxyItem(final CronJobConfigProxyItemDTO data) {
        // The request body arrives as the DTO and is passed on unchanged to the inherited PUT
        // builder.
        return createPutResponse(data).build();
    }

    @DELETE
    public Response deleteCronJobConfigProxyItem() {
        return createDeleteResponse().build();
    }

    public CronJobConfigProxyItemModel getCronJobConfigProxyItemModel() {
        return this.getResourceValue();
    }

    public void setCronJobConfigProxyItemModel(final CronJobConfigProxyItemModel resource) {
        this.setResourceValue(resource);
    }

    /**
     * Acting as a sub-resource locator, the returned child is what the rest of the request path is
     * matched against.
     */
    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String parameter) {
        final HMCHistoryEntryResource r = (HMCHistoryEntryResource)resourceCtx.getResource(HMCHistoryEntryResource.class);
        r.setResourceId(parameter);
        r.setParentResource(this);
        // make sure resource object will exist only once in its parent
        passUniqueMember(r);
        return r;
    }

    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam("link") final String parameter) {
        // The child is configured the same way as the history entry child.
        final LinkResource r = (LinkResource)resourceCtx.getResource(LinkResource.class);
        r.setResourceId(parameter);
        r.setParentResource(this);
        // make sure resource object will exist only once in its parent
        passUniqueMember(r);
        return r;
    }
}
