/*
 * Root JAX-RS resource at /cellentries for CellEntryModel items. GET lists them as a
 * CellEntriesDTO, POST creates one from a CellEntryDTO, and /cellentries/{cellentry} is routed
 * through the locator to a CellEntryResource, which then handles the rest of the path.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.CellEntriesDTO;
import de.hybris.platform.print.dto.table.CellEntryDTO;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/cellentries")
public class CellEntriesResource extends AbstractCollectionResource<Collection<CellEntryModel>> {
	public CellEntriesResource() {
		super("CellEntry");
	}

	@GET
	public Response getAllCellEntries() {
		return createGetResponse().build(CellEntriesDTO.class);
	}

	public Collection<CellEntryModel> getCellEntriesCollection() {
		return (Collection) super.getResourceValue();
	}

	/**
	 * For /cellentries/3, the locator hands back a CellEntryResource with id "3" and this
	 * collection as its parent.
	 */
	@Path("{cellentry}")
	public AbstractYResource getCellEntryResource(@PathParam("cellentry") String resourceKey) {
		CellEntryResource resource = (CellEntryResource) this.resourceCtx
				.getResource(CellEntryResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		// Session preparation follows the child's setup, unlike the item-level locators, which
		// call passUniqueMember.
		super.prepareJaloSession();

		return resource;
	}

	@POST
	public Response postCellEntry(CellEntryDTO dto) {
		// POST accepts one CellEntryDTO, not the plural list DTO.
		return createPostResponse(dto).build();
	}

	public void setCellEntriesCollection(Collection<CellEntryModel> value) {
		super.setResourceValue(value);
	}
}
