/*
 * Roots the /tableplaceholders path. GET returns the collection wrapped in TablePlaceholdersDTO,
 * and POST creates one item from a DTO. A {tableplaceholder} segment is handed to a
 * TablePlaceholderResource, which loads the item by that key.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.TablePlaceholderDTO;
import de.hybris.platform.print.dto.TablePlaceholdersDTO;
import de.hybris.platform.print.model.TablePlaceholderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/tableplaceholders")
public class TablePlaceholdersResource extends AbstractCollectionResource<Collection<TablePlaceholderModel>>
{

	public TablePlaceholdersResource()
	{
		super("TablePlaceholder");
	}

	@GET
	public Response getAllTablePlaceholders()
	{
		return createGetResponse().build(TablePlaceholdersDTO.class);
	}

	/**
	 * Sub-resource locator. The child gets the key and this collection as its parent, and the
	 * inherited prepareJaloSession runs before the child is returned, so the child's GET, PUT or
	 * DELETE runs after that step.
	 */
	@Path("{tableplaceholder}")
	public AbstractYResource getTablePlaceholderResource(@PathParam("tableplaceholder")
	final String resourceKey)
	{
		final TablePlaceholderResource resource = resourceCtx.getResource(TablePlaceholderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<TablePlaceholderModel> getTablePlaceholdersCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postTablePlaceholder(final TablePlaceholderDTO tablePlaceholder)
	{
		return createPostResponse(tablePlaceholder).build();
	}

	public void setTablePlaceholdersCollection(final Collection<TablePlaceholderModel> resource)
	{
		super.setResourceValue(resource);
	}
}
