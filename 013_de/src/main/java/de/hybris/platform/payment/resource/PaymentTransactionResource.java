/*
 * Exposes one payment transaction as a JAX-RS resource: GET, PUT and DELETE on its path are
 * answered by response builders inherited from AbstractYResource. Sub-paths for history entries
 * and links are handed to child resources. The path id is used as the transaction's code.
 * readResource builds a new model holding only that code and passes it to readResourceInternal.
 * Each child resource is taken from resourceCtx, given its key from the path and this resource as
 * parent, and then passed to passUniqueMember.
 */
package de.hybris.platform.payment.resource;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.payment.dto.PaymentTransactionDTO;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class PaymentTransactionResource extends AbstractYResource<PaymentTransactionModel> {

    public PaymentTransactionResource() {
        super("PaymentTransaction");
    }

    @DELETE
    public Response deletePaymentTransaction() {
        // The inherited builder decides the response; this method only turns the builder into a
        // Response.
        return createDeleteResponse().build();
    }

    @Path("/hmchistoryentries/{hmchistoryentry}")
    public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") String hmchistoryentryKey) {
        final HMCHistoryEntryResource resource = (HMCHistoryEntryResource)resourceCtx.getResource(HMCHistoryEntryResource.class);
        resource.setResourceId(hmchistoryentryKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    @Path("/links/{link}")
    public AbstractYResource getLinkResource(@PathParam("link") String linkKey) {
        final LinkResource resource = (LinkResource)resourceCtx.getResource(LinkResource.class);
        resource.setResourceId(linkKey);
        resource.setParentResource(this);
        passUniqueMember(resource);
        return resource;
    }

    @GET
    public Response getPaymentTransaction() {
        return createGetResponse().build();
    }

    public PaymentTransactionModel getPaymentTransactionModel() {
        return super.getResourceValue();
    }

    @PUT
    public Response putPaymentTransaction(PaymentTransactionDTO representation) {
        return createPutResponse(representation).build();
    }

    @Override
    protected PaymentTransactionModel readResource(String resourceId) throws Exception {
        // The path id is used as the code on an otherwise empty model. The cast below needs
        // readResourceInternal to return a PaymentTransactionModel; any other type throws
        // ClassCastException.
        PaymentTransactionModel model = new PaymentTransactionModel();
        model.setCode(resourceId);
        return (PaymentTransactionModel)readResourceInternal(model);
    }

    public void setPaymentTransactionModel(final PaymentTransactionModel model) {
        super.setResourceValue(model);
    }
}
