package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.ColumnEntryDTO;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ColumnEntryResource extends AbstractYResource<ColumnEntryModel>
{

	/**
	 * Creates {@link ColumnEntryResource}.
	 */
	public ColumnEntryResource()
	{
		// Same type name as ColumnEntriesResource passes, so the element and its collection share
		// it.
		super("ColumnEntry");
	}

	@Override
	protected ColumnEntryModel readResource(final String resourceId) throws Exception
	{
		// resourceId is the path segment the parent locator set, and it is parsed as a PK. If the
		// PK points to another item type, the cast throws ClassCastException. That exception and
		// any parse or lookup failure leave through the declared throws Exception.
		return ((ColumnEntryModel) this.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	/**
	 * Handles DELETE /columnentries/{columnentry} HTTP method call.
	 *
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@DELETE
	public Response deleteColumnEntry()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Handles GET /columnentries/{columnentry} HTTP method call.
	 *
	 * @return HTTP Response with column entry part description as {@link ColumnEntryDTO} if everything was ok.
	 */
	@GET
	public Response getColumnEntry()
	{
		// Unlike the collection GET, this build() call names no DTO class.
		return createGetResponse().build();
	}

	/**
	 * Gets printable entity column entry part which represents this resource.
	 *
	 * @return printable entity column entry part.
	 */
	public ColumnEntryModel getColumnEntryModel()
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
		// This nested locator gives
		// /columnentries/{columnentry}/hmchistoryentries/{hmchistoryentry}. Element locators call
		// passUniqueMember, whereas collection locators call prepareJaloSession. Both run before
		// the child is returned.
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
		// Same steps as the history entry locator, giving
		// /columnentries/{columnentry}/links/{link}.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Handles PUT /columnentries/{columnentry} HTTP method call.
	 *
	 * @param dto
	 *           description of column to modify.
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@PUT
	public Response putColumnEntry(final ColumnEntryDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Sets printable entity column entry part which represents this resource.
	 *
	 * @param columnEntryModel
	 *           printable entity column entry part.
	 */
	public void setColumnEntryModel(final ColumnEntryModel columnEntryModel)
	{
		super.setResourceValue(columnEntryModel);
	}

}
