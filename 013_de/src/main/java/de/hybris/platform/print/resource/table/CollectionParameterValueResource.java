/*
 * Serves one CollectionParameterValueModel as a JAX-RS sub-resource. GET, PUT and DELETE act on
 * the value, and locators route /hmchistoryentries/{key} and /links/{key} to child resources. The
 * class has no class-level @Path, so it handles requests only after a locator has returned it.
 * readResource converts the id it was given into a model through PK.parse and the model service.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.CollectionParameterValueDTO;
import de.hybris.platform.print.model.table.CollectionParameterValueModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * The string passed to the base constructor is the model's type name, matching the pattern of the
 * other resources here.
 */
public class CollectionParameterValueResource extends
		AbstractYResource<CollectionParameterValueModel> {
	public CollectionParameterValueResource() {
		super("CollectionParameterValue");
	}

	@DELETE
	public Response deleteCollectionParameterValue() {
		return createDeleteResponse().build();
	}

	@GET
	public Response getCollectionParameterValue() {
		return createGetResponse().build();
	}

	/**
	 * The getter and the setter both delegate to the base class's resource value.
	 */
	public CollectionParameterValueModel getCollectionParameterValueModel() {
		return super.getResourceValue();
	}

	/**
	 * For .../hmchistoryentries/k, the locator returns an HMCHistoryEntryResource with id "k" and
	 * this value as its parent, and JAX-RS continues matching the request against it.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam("hmchistoryentry") String resourceKey) {
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// passUniqueMember is called last, after the child's id and parent are set.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String resourceKey) {
		// LinkResource version of the history-entry locator, with the same setup order.
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * PUT takes a CollectionParameterValueDTO for the item this resource addresses.
	 */
	@PUT
	public Response putCollectionParameterValue(CollectionParameterValueDTO dto) {
		return createPutResponse(dto).build();
	}

	@Override
	protected CollectionParameterValueModel readResource(String resourceId) throws Exception {
		// The resource id must parse as a PK. Parse and lookup errors propagate through the
		// declared throws Exception.
		return (CollectionParameterValueModel) this.serviceLocator.getModelService().get(
				PK.parse(resourceId));
	}

	public void setCollectionParameterValueModel(CollectionParameterValueModel value) {
		super.setResourceValue(value);
	}
}
