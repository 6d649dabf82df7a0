/*
 * Root JAX-RS resource at /celldataholders. GET lists CellDataHolderModel items as a
 * CellDataHoldersDTO, POST creates one from a CellDataHolderDTO, and a trailing segment is passed
 * to a CellDataHolderResource. For example, /celldataholders/9/links/a reaches the locator with
 * "9", and the returned item then resolves /links/a.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.CellDataHolderDTO;
import de.hybris.platform.print.dto.table.CellDataHoldersDTO;
import de.hybris.platform.print.model.table.CellDataHolderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/celldataholders")
public class CellDataHoldersResource extends
		AbstractCollectionResource<Collection<CellDataHolderModel>> {
	public CellDataHoldersResource() {
		super("CellDataHolder");
	}

	@GET
	public Response getAllCellDataHolders() {
		// The plural DTO class passed to build distinguishes this list reply from the single-item
		// GET.
		return createGetResponse().build(CellDataHoldersDTO.class);
	}

	@Path("{celldataholder}")
	public AbstractYResource getCellDataHolderResource(
			@PathParam("celldataholder") String resourceKey) {
		CellDataHolderResource resource = (CellDataHolderResource) this.resourceCtx
				.getResource(CellDataHolderResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		// This collection locator prepares the session after configuring the child and does not
		// call passUniqueMember.
		super.prepareJaloSession();

		return resource;
	}

	public Collection<CellDataHolderModel> getCellDataHoldersCollection() {
		// The raw cast yields the typed collection from the base value.
		return (Collection) super.getResourceValue();
	}

	@POST
	public Response postCellDataHolder(CellDataHolderDTO dto) {
		return createPostResponse(dto).build();
	}

	public void setCellDataHoldersCollection(Collection<CellDataHolderModel> value) {
		super.setResourceValue(value);
	}
}
