/*
 * Exposes one AbstractTableDataHolderModel over JAX-RS. GET, PUT and DELETE act on that item, and
 * two sub-resource locators pass the rest of the path on to history-entry and link resources. The
 * class has no class-level @Path, so JAX-RS reaches it only when a locator returns it, as
 * AbstractTableDataHoldersResource does after setting its id and parent. readResource turns that
 * id into a model through PK.parse and the model service.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.AbstractTableDataHolderDTO;
import de.hybris.platform.print.model.table.AbstractTableDataHolderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class AbstractTableDataHolderResource extends
		AbstractYResource<AbstractTableDataHolderModel> {
	public AbstractTableDataHolderResource() {
		super("AbstractTableDataHolder");
	}

	@DELETE
	public Response deleteAbstractTableDataHolder() {
		return createDeleteResponse().build();
	}

	@GET
	public Response getAbstractTableDataHolder() {
		return createGetResponse().build();
	}

	/**
	 * The getter and the setter both delegate to the base class's resource value, typed here as
	 * the model.
	 */
	public AbstractTableDataHolderModel getAbstractTableDataHolderModel() {
		return super.getResourceValue();
	}

	/**
	 * Sub-resource locator: for .../hmchistoryentries/abc it takes an HMCHistoryEntryResource from
	 * resourceCtx, gives it id "abc" and this item as parent, and JAX-RS dispatches the rest of
	 * the request to the returned object.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam("hmchistoryentry") String resourceKey) {
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Item-level locators call passUniqueMember on the child after the parent is set, while
		// the collection-level locators call prepareJaloSession instead.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String resourceKey) {
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putAbstractTableDataHolder(AbstractTableDataHolderDTO dto) {
		return createPutResponse(dto).build();
	}

	/**
	 * The id must be text that PK.parse accepts. A parse or lookup failure leaves this method as
	 * the declared Exception.
	 */
	@Override
	protected AbstractTableDataHolderModel readResource(String resourceId) throws Exception {
		return (AbstractTableDataHolderModel) this.serviceLocator.getModelService().get(
				PK.parse(resourceId));
	}

	public void setAbstractTableDataHolderModel(AbstractTableDataHolderModel value) {
		super.setResourceValue(value);
	}
}
