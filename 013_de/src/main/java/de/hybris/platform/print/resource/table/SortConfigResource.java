package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.SortConfigDTO;
import de.hybris.platform.print.model.table.SortConfigModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class SortConfigResource extends AbstractYResource<SortConfigModel>
{

	/**
	 * Creates {@link SortConfigResource}.
	 */
	public SortConfigResource()
	{
		// The base resource keeps this type name. It is the singular element name, not a URL path.
		super("SortConfig");
	}

	@Override
	protected SortConfigModel readResource(final String resourceId) throws Exception
	{
		// resourceId is the path segment set by the locator that returned this resource, and it is
		// parsed as a PK. A PK of another item type makes the cast throw ClassCastException. That
		// exception and any parse or lookup failure leave through the declared throws Exception.
		return ((SortConfigModel) this.serviceLocator.getModelService().get(PK.parse(resourceId)));
	}

	/**
	 * Handles DELETE HTTP method call.
	 * 
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@DELETE
	public Response deleteSortConfig()
	{
		return this.createDeleteResponse().build();
	}

	/**
	 * Handles GET HTTP method call.
	 * 
	 * @return HTTP Response with single sorting rule config part description as {@link SortConfigDTO} if everything was
	 *         ok.
	 */
	@GET
	public Response getSortConfig()
	{
		// build() takes no DTO class here, so the response body type is left to the base resource.
		return this.createGetResponse().build();
	}

	/**
	 * Gets printable entity single sorting rule config part which represents this resource.
	 * 
	 * @return printable entity single sorting rule config part.
	 */
	public SortConfigModel getSortConfigModel()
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
		// Nested locator. Its path is appended to the one that located this resource, as in {that
		// path}/hmchistoryentries/{hmchistoryentry}. Id, parent and passUniqueMember are applied
		// before the child is returned.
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
		// Same steps as the history entry locator, giving {that path}/links/{link}.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Handles PUT HTTP method call.
	 * 
	 * @param dto
	 *           description of single sorting rule to modify.
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@PUT
	public Response putSortConfig(final SortConfigDTO dto)
	{
		return this.createPutResponse(dto).build();
	}

	/**
	 * Sets printable entity single sorting rule config part which represents this resource.
	 * 
	 * @param sortConfigModel
	 *           printable entity single sorting rule config part.
	 */
	public void setSortConfigModel(final SortConfigModel sortConfigModel)
	{
		super.setResourceValue(sortConfigModel);
	}
}
