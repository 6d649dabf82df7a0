package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.RowEntryDTO;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class RowEntryResource extends AbstractYResource<RowEntryModel>
{

	/**
	 * Creates {@link RowEntryResource}.
	 */
	public RowEntryResource()
	{
		// Same type name as RowEntriesResource passes, so the element and its collection share it.
		super("RowEntry");
	}

	@Override
	protected RowEntryModel readResource(final String resourceId) throws Exception
	{
		// resourceId is the path segment and is parsed as a PK. A PK of another item type makes
		// the cast throw ClassCastException. That exception and any parse or lookup failure leave
		// through the declared throws Exception.
		return ((RowEntryModel) this.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	/**
	 * Handles DELETE /rowentries/{rowentry} HTTP method call.
	 * 
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@DELETE
	public Response deleteRowEntry()
	{
		return this.createDeleteResponse().build();
	}

	/**
	 * Handles GET /rowentries/{rowentry} HTTP method call.
	 * 
	 * @return HTTP Response with row entry part description as {@link RowEntryDTO} if everything was ok.
	 */
	@GET
	public Response getRowEntry()
	{
		// build() takes no DTO class here, unlike the collection GET, which names RowEntriesDTO.
		return this.createGetResponse().build();
	}

	/**
	 * Gets printable entity row entry part which represents this resource.
	 * 
	 * @return printable entity row entry part.
	 */
	public RowEntryModel getRowEntryModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Gets sub-resource of collection with hmchistoryentries (sub-resource).
	 * 
	 * @param resourceKey
	 *           - sub-resource key.
	 * @return HMCHistoryEntryResource which represents collection or hmchistoryentries.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Nested locator for /rowentries/{rowentry}/hmchistoryentries/{hmchistoryentry}. Id,
		// parent and passUniqueMember are all applied before the child is returned and handles the
		// request.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Gets sub-resource of collection with links (sub-resource).
	 * 
	 * @param resourceKey
	 *           - sub-resource key.
	 * @return LinkResource which represents collection or links.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same steps as the history entry locator, giving /rowentries/{rowentry}/links/{link}.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Handles PUT /rowentries/{rowentry} HTTP method call.
	 * 
	 * @param dto
	 *           description of row entry to modify.
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@PUT
	public Response putRowEntry(final RowEntryDTO dto)
	{
		return this.createPutResponse(dto).build();
	}

	/**
	 * Sets printable entity row entry part which represents this resource.
	 * 
	 * @param rowEntryModel
	 *           printable entity row entry part.
	 */
	public void setRowEntryModel(final RowEntryModel rowEntryModel)
	{
		super.setResourceValue(rowEntryModel);
	}
}
