/*
 * Root JAX-RS resource at /axisdataholders. GET returns all AxisDataHolderModel items as an
 * AxisDataHoldersDTO, POST creates one from an AxisDataHolderDTO, and a trailing segment is handed
 * to an AxisDataHolderResource. For example, /axisdataholders/42 yields a child with id "42" whose
 * own GET, PUT or DELETE then answers.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.AxisDataHolderDTO;
import de.hybris.platform.print.dto.table.AxisDataHoldersDTO;
import de.hybris.platform.print.model.table.AxisDataHolderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/axisdataholders")
public class AxisDataHoldersResource extends
		AbstractCollectionResource<Collection<AxisDataHolderModel>> {
	public AxisDataHoldersResource() {
		super("AxisDataHolder");
	}

	@GET
	public Response getAllAxisDataHolders() {
		// Building with the plural DTO class is what separates this list response from the
		// single-item GET.
		return createGetResponse().build(AxisDataHoldersDTO.class);
	}

	@Path("{axisdataholder}")
	public AbstractYResource getAxisDataHolderResource(
			@PathParam("axisdataholder") String resourceKey) {
		AxisDataHolderResource resource = (AxisDataHolderResource) this.resourceCtx
				.getResource(AxisDataHolderResource.class);

		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		// At the collection level the session is prepared after the child's id and parent are set,
		// and passUniqueMember is not called.
		super.prepareJaloSession();

		return resource;
	}

	public Collection<AxisDataHolderModel> getAxisDataHoldersCollection() {
		// The raw cast turns the base value into the typed collection.
		return (Collection) super.getResourceValue();
	}

	@POST
	public Response postAxisDataHolder(AxisDataHolderDTO dto) {
		return createPostResponse(dto).build();
	}

	public void setAxisDataHoldersCollection(Collection<AxisDataHolderModel> value) {
		super.setResourceValue(value);
	}
}
