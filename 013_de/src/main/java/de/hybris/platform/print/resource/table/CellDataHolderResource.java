/*
 * Serves one CellDataHolderModel as a JAX-RS sub-resource. GET, PUT and DELETE act on the item,
 * and locators route /hmchistoryentries/{key} and /links/{key} to child resources.
 * CellDataHoldersResource sets the id and parent before handing this object back to JAX-RS, and
 * readResource turns that id into a model through PK.parse and the model service.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.CellDataHolderDTO;
import de.hybris.platform.print.model.table.CellDataHolderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class CellDataHolderResource extends AbstractYResource<CellDataHolderModel> {
	public CellDataHolderResource() {
		super("CellDataHolder");
	}

	@DELETE
	public Response deleteCellDataHolder() {
		return createDeleteResponse().build();
	}

	@GET
	public Response getCellDataHolder() {
		return createGetResponse().build();
	}

	/**
	 * Getter and setter both delegate to the base class's resource value.
	 */
	public CellDataHolderModel getCellDataHolderModel() {
		return super.getResourceValue();
	}

	/**
	 * For .../hmchistoryentries/e5, the locator returns an HMCHistoryEntryResource with id "e5"
	 * whose parent is this cell data holder, and JAX-RS continues the request there.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam("hmchistoryentry") String resourceKey) {
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// passUniqueMember is called only after the child's id and parent are set.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String resourceKey) {
		// LinkResource counterpart of the history-entry locator, using the same three setup steps.
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putCellDataHolder(CellDataHolderDTO dto) {
		return createPutResponse(dto).build();
	}

	@Override
	protected CellDataHolderModel readResource(String resourceId) throws Exception {
		// The path segment must be valid PK text. Any parse or lookup exception propagates out of
		// this method.
		return (CellDataHolderModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setCellDataHolderModel(CellDataHolderModel value) {
		super.setResourceValue(value);
	}
}
