/*
 * Serves one CellEntryModel as a JAX-RS sub-resource. GET, PUT and DELETE act on the entry, and
 * locators pass /hmchistoryentries/{key} and /links/{key} on to child resources.
 * CellEntriesResource provides the id and parent before returning this object, and readResource
 * resolves that id to a model through PK.parse and the model service.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.CellEntryDTO;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class CellEntryResource extends AbstractYResource<CellEntryModel> {
	public CellEntryResource() {
		super("CellEntry");
	}

	@DELETE
	public Response deleteCellEntry() {
		return createDeleteResponse().build();
	}

	@GET
	public Response getCellEntry() {
		return createGetResponse().build();
	}

	/**
	 * Typed accessors over the base class's resource value.
	 */
	public CellEntryModel getCellEntryModel() {
		return super.getResourceValue();
	}

	/**
	 * Locator: for .../hmchistoryentries/{key} it returns an HMCHistoryEntryResource that carries
	 * the key as its id and this entry as its parent, and JAX-RS continues the request against it.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam("hmchistoryentry") String resourceKey) {
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// The unique member is passed on only after the child's id and parent are in place.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String resourceKey) {
		// Sets up a LinkResource child in the same order as the history-entry locator.
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putCellEntry(CellEntryDTO dto) {
		return createPutResponse(dto).build();
	}

	@Override
	protected CellEntryModel readResource(String resourceId) throws Exception {
		// The id must be text that PK.parse accepts. A parse or lookup failure leaves the method
		// as the declared Exception.
		return (CellEntryModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setCellEntryModel(CellEntryModel value) {
		super.setResourceValue(value);
	}
}
