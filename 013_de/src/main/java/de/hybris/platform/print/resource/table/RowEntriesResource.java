package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.RowEntriesDTO;
import de.hybris.platform.print.dto.table.RowEntryDTO;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource at /rowentries. A single entry is reached through the locator below, for example
 * /rowentries/{rowentry}.
 */
@Path("/rowentries")
public class RowEntriesResource extends AbstractCollectionResource<Collection<RowEntryModel>>
{

	/**
	 * Creates {@link RowEntriesResource}.
	 */
	public RowEntriesResource()
	{
		// Same type name as RowEntryResource passes, so the collection and its elements share it.
		super("RowEntry");
	}

	/**
	 * Handles GET /rowentries HTTP method call.
	 * 
	 * @return HTTP Response with information about all rows entries as {@link RowEntriesDTO}.
	 */
	@GET
	public Response getAllRowEntries()
	{
		// The collection DTO class is named here, while RowEntryResource calls build() with no
		// argument.
		return this.createGetResponse().build(RowEntriesDTO.class);
	}

	/**
	 * Gets collection of printable entities row entries parts which represents this resource.
	 * 
	 * @return collection of printable entities rows entries parts.
	 */
	public Collection<RowEntryModel> getRowEntriesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Gets sub-resource specified by resourceKey.
	 * 
	 * @param resourceKey
	 *           which specifies sub-resource.
	 * @return RowEntryResource which represents specific row entry part.
	 */
	@Path("{rowentry}")
	public AbstractYResource getRowEntryResource(@PathParam("rowentry") final String resourceKey)
	{
		// This is a sub-resource locator because it has no HTTP method annotation. The cast
		// depends on the context returning a RowEntryResource.
		final RowEntryResource rer = (RowEntryResource) this.resourceCtx.getResource(RowEntryResource.class);
		// Id and parent are set before returning, because JAX-RS invokes the child's GET, PUT or
		// DELETE afterwards.
		rer.setResourceId(resourceKey);
		rer.setParentResource(this);
		// This runs after the child is configured and before its handler.
		this.prepareJaloSession();
		return rer;
	}

	/**
	 * Handles POST /rowentries with dto as entity HTTP method call.
	 * 
	 * @param dto
	 *           Description of new row entry.
	 * @return HTTP Response with ID ("Location" header) newly created row entry.
	 */
	@POST
	public Response postRowEntry(final RowEntryDTO dto)
	{
		return this.createPostResponse(dto).build();
	}

	/**
	 * Sets collection of printable entities row entries parts which represents this resource.
	 * 
	 * @param rowEntriesCollection
	 *           collection of printable entities row entries parts.
	 */
	public void setRowEntriesCollection(final Collection<RowEntryModel> rowEntriesCollection)
	{
		super.setResourceValue(rowEntriesCollection);
	}
}
