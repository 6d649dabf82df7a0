/*
 * Root JAX-RS resource at /abstracttabledataholders. GET lists AbstractTableDataHolderModel items,
 * POST creates one from a single-item DTO, and any further path segment is routed to an
 * AbstractTableDataHolderResource. For example, /abstracttabledataholders/123/links/x first
 * reaches getAbstractTableDataHolderResource with key "123", and the item it returns then serves
 * /links/x.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.AbstractTableDataHolderDTO;
import de.hybris.platform.print.dto.table.AbstractTableDataHoldersDTO;
import de.hybris.platform.print.model.table.AbstractTableDataHolderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/abstracttabledataholders")
public class AbstractTableDataHoldersResource extends
		AbstractCollectionResource<Collection<AbstractTableDataHolderModel>> {
	public AbstractTableDataHoldersResource() {
		super("AbstractTableDataHolder");
	}

	@Path("{abstracttabledataholder}")
	public AbstractYResource getAbstractTableDataHolderResource(
			@PathParam("abstracttabledataholder") String resourceKey) {
		AbstractTableDataHolderResource resource = (AbstractTableDataHolderResource) this.resourceCtx
				.getResource(AbstractTableDataHolderResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		// The child's id and parent are already set when prepareJaloSession runs. This collection
		// locator uses prepareJaloSession where the item resources use passUniqueMember for their
		// children.
		super.prepareJaloSession();

		return resource;
	}

	public Collection<AbstractTableDataHolderModel> getAbstractTableDataHoldersCollection() {
		// The raw Collection cast adapts the base value to the typed collection this getter
		// returns.
		return (Collection) super.getResourceValue();
	}

	@GET
	public Response getAllAbstractTableDataHolders() {
		// The list is built with the plural AbstractTableDataHoldersDTO, whereas the item GET
		// calls build() with no DTO class.
		return createGetResponse().build(AbstractTableDataHoldersDTO.class);
	}

	@POST
	public Response postAbstractTableDataHolder(AbstractTableDataHolderDTO dto) {
		// POST takes a single AbstractTableDataHolderDTO, not the plural DTO that GET produces.
		return createPostResponse(dto).build();
	}

	public void setAbstractTableDataHoldersCollection(
			Collection<AbstractTableDataHolderModel> value) {
		super.setResourceValue(value);
	}
}
