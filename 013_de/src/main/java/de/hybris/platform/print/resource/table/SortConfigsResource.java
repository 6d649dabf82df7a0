/*
 * Serves the SortConfig items as one collection at the /sortconfigs path. GET builds a
 * SortConfigsDTO from the held collection, and POST creates an entry from a SortConfigDTO. The
 * {sortconfig} sub-path hands off to a per-item SortConfigResource. The collection is the
 * inherited resource value, read and written through the two accessors at the end.
 */
package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.SortConfigDTO;
import de.hybris.platform.print.dto.table.SortConfigsDTO;
import de.hybris.platform.print.model.table.SortConfigModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/sortconfigs")
public class SortConfigsResource extends AbstractCollectionResource<Collection<SortConfigModel>>
{

	public SortConfigsResource()
	{
		super("SortConfig");
	}

	@GET
	public Response getAllSortConfigs()
	{
		return createGetResponse().build(SortConfigsDTO.class);
	}

	/**
	 * Sub-resource locator: it takes a SortConfigResource from resourceCtx, uses the path segment
	 * as its id and this collection as its parent, then calls prepareJaloSession before JAX-RS
	 * dispatches to the child.
	 */
	@Path("{sortconfig}")
	public AbstractYResource getSortConfigResource(@PathParam("sortconfig") final String resourceKey)
	{
		final SortConfigResource resource = (SortConfigResource) resourceCtx.getResource(SortConfigResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);

		super.prepareJaloSession();

		return resource;
	}

	public Collection<SortConfigModel> getSortConfigsCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postSortConfig(final SortConfigDTO dto)
	{
		return createPostResponse(dto).build();
	}

	public void setSortConfigsCollection(final Collection<SortConfigModel> value)
	{
		super.setResourceValue(value);
	}

}
