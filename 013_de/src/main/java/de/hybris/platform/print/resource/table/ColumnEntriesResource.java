package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.ColumnEntriesDTO;
import de.hybris.platform.print.dto.table.ColumnEntryDTO;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource at /columnentries. A single entry is reached through the locator below, for
 * example /columnentries/{columnentry}.
 */
@Path("/columnentries")
public class ColumnEntriesResource extends AbstractCollectionResource<Collection<ColumnEntryModel>>
{

	/**
	 * Creates {@link ColumnEntriesResource}.
	 */
	public ColumnEntriesResource()
	{
		// Same type name as ColumnEntryResource passes, so the collection and its elements share
		// one type name.
		super("ColumnEntry");
	}

	/**
	 * Handles GET /columnentries HTTP method call.
	 * 
	 * @return HTTP Response with all columns description as {@link ColumnEntriesDTO}.
	 */
	@GET
	public Response getAllColumnEntries()
	{
		// The collection DTO class is named explicitly, while ColumnEntryResource calls build()
		// with no argument.
		return this.createGetResponse().build(ColumnEntriesDTO.class);
	}

	/**
	 * Gets collections of column entries part which represents this resource.
	 * 
	 * @return collection of column entry part.
	 */
	public Collection<ColumnEntryModel> getColumnEntriesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Gets sub-resource specified by resourceKey.
	 * 
	 * @param resourceKey
	 *           which specifies sub-resource.
	 * @return ColumnEntryResource which represents specific column entry part.
	 */
	@Path("{columnentry}")
	public AbstractYResource getColumnEntryResource(@PathParam("columnentry") final String resourceKey)
	{
		// This is a sub-resource locator, since it has no HTTP method annotation. The cast relies
		// on the context returning a ColumnEntryResource.
		final ColumnEntryResource result = (ColumnEntryResource) this.resourceCtx.getResource(ColumnEntryResource.class);
		// Id and parent are set before returning, because JAX-RS invokes the child's GET, PUT or
		// DELETE only afterwards.
		result.setResourceId(resourceKey);
		result.setParentResource(this);
		// Called once the child is configured and before JAX-RS dispatches to it.
		this.prepareJaloSession();
		return result;
	}

	/**
	 * Handles POST /columnentries with dto as entity HTTP method call.
	 *
	 * @param dto
	 *           Description of new column entry.
	 * @return HTTP Response with ID ("Location" header) of newly created column entry.
	 */
	@POST
	public Response postColumnEntry(final ColumnEntryDTO dto)
	{
		return this.createPostResponse(dto).build();
	}

	/**
	 * Sets collection of printable entities column entry parts which represents this resource.
	 *
	 * @param columnEntriesCollection
	 *           collection of printable entities column entry parts.
	 */
	public void setColumnEntriesCollection(final Collection<ColumnEntryModel> columnEntriesCollection)
	{
		super.setResourceValue(columnEntriesCollection);
	}
}
