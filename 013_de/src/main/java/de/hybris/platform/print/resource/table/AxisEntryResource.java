/*
 * Serves one AxisEntryModel as a JAX-RS sub-resource. GET, PUT and DELETE act on the entry itself,
 * and locators hand /hmchistoryentries/{key} and /links/{key} to child resources.
 * AxisEntriesResource supplies the id and parent before returning this object, and readResource
 * maps that id to a model through PK.parse and the model service.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.AxisEntryDTO;
import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class AxisEntryResource extends AbstractYResource<AxisEntryModel> {
	public AxisEntryResource() {
		super("AxisEntry");
	}

	@DELETE
	public Response deleteAxisEntry() {
		return createDeleteResponse().build();
	}

	@GET
	public Response getAxisEntry() {
		return createGetResponse().build();
	}

	/**
	 * Typed view of the base class's resource value; the setter below writes the same value.
	 */
	public AxisEntryModel getAxisEntryModel() {
		return super.getResourceValue();
	}

	/**
	 * Locator: JAX-RS calls it for .../hmchistoryentries/{key} and forwards the rest of the
	 * request to the HMCHistoryEntryResource it returns, which carries the key as its id and this
	 * entry as its parent.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(
			@PathParam("hmchistoryentry") String resourceKey) {
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx
				.getResource(HMCHistoryEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// Item locators call passUniqueMember last, after the child has its id and parent.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") String resourceKey) {
		// Builds the LinkResource child in the same order as the history-entry locator.
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putAxisEntry(AxisEntryDTO dto) {
		return createPutResponse(dto).build();
	}

	@Override
	protected AxisEntryModel readResource(String resourceId) throws Exception {
		// Text that PK.parse rejects, or a failed model lookup, ends this method with the declared
		// Exception.
		return (AxisEntryModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setAxisEntryModel(AxisEntryModel value) {
		super.setResourceValue(value);
	}
}
