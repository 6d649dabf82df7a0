/*
 * Serves one AxisDataHolderModel as a JAX-RS sub-resource with GET, PUT and DELETE, and has
 * locators for its /hmchistoryentries and /links children. AxisDataHoldersResource reaches it by
 * setting the id from the path segment and the parent before returning it. readResource resolves
 * that id to a model through PK.parse and the model service.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.AxisDataHolderDTO;
import de.hybris.platform.print.model.table.AxisDataHolderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class AxisDataHolderResource extends AbstractYResource<AxisDataHolderModel> {
	public AxisDataHolderResource() {
		super("AxisDataHolder");
	}

	@DELETE
	public Response deleteAxisDataHolder() {
		return createDeleteResponse().build();
	}

	@GET
	public Response getAxisDataHolder() {
		return createGetResponse().build();
	}

	/**
	 * Typed accessors over the base class's resource value.
	 */
	public AxisDataHolderModel getAxisDataHolderModel() {
		return super.getResourceValue();
	}

	/**
	 * For .../hmchistoryentries/h1, the locator returns an HMCHistoryEntryResource with id "h1"
	 * and this item as parent, and JAX-RS continues matching the request against it.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam("hmchistoryentry") String resourceKey) {
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// passUniqueMember runs only after the id and parent are set, the same order that
		// getLinkResource follows.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String resourceKey) {
		// Same steps as the history-entry locator, but the child is a LinkResource that handles
		// paths under /links.
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putAxisDataHolder(AxisDataHolderDTO dto) {
		return createPutResponse(dto).build();
	}

	/**
	 * The id is the path segment text and must parse as a PK. Parse and lookup errors propagate
	 * through the declared throws Exception.
	 */
	@Override
	protected AxisDataHolderModel readResource(String resourceId) throws Exception {
		return (AxisDataHolderModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setAxisDataHolderModel(AxisDataHolderModel value) {
		super.setResourceValue(value);
	}
}
