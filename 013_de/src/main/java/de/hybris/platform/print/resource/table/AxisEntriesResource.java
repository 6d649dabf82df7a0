/*
 * Root JAX-RS resource at /axisentries for AxisEntryModel items. GET lists them as an
 * AxisEntriesDTO, POST creates one from an AxisEntryDTO, and the locator routes
 * /axisentries/{axisentry} to an AxisEntryResource, which then handles the remainder of the path.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.AxisEntriesDTO;
import de.hybris.platform.print.dto.table.AxisEntryDTO;
import de.hybris.platform.print.model.table.AxisEntryModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/axisentries")
public class AxisEntriesResource extends AbstractCollectionResource<Collection<AxisEntryModel>> {
	public AxisEntriesResource() {
		super("AxisEntry");
	}

	@GET
	public Response getAllAxisEntries() {
		return createGetResponse().build(AxisEntriesDTO.class);
	}

	public Collection<AxisEntryModel> getAxisEntriesCollection() {
		return (Collection) super.getResourceValue();
	}

	/**
	 * For /axisentries/7, the locator takes an AxisEntryResource from resourceCtx and sets its id
	 * to "7" and its parent to this collection.
	 */
	@Path("{axisentry}")
	public AbstractYResource getAxisEntryResource(@PathParam("axisentry") String resourceKey) {
		AxisEntryResource resource = (AxisEntryResource) this.resourceCtx
				.getResource(AxisEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		// Runs after the child is configured, in place of the passUniqueMember call that the
		// item-level locators make.
		super.prepareJaloSession();

		return resource;
	}

	@POST
	public Response postAxisEntry(AxisEntryDTO dto) {
		// POST binds a single-item AxisEntryDTO.
		return createPostResponse(dto).build();
	}

	public void setAxisEntriesCollection(Collection<AxisEntryModel> value) {
		super.setResourceValue(value);
	}
}
