/*
 * Serves a single TablePlaceholder item over JAX-RS, with GET, PUT and DELETE each delegating to a
 * response builder inherited from AbstractYResource. It has no class-level @Path, so it is reached
 * only through a locator that sets its resource id first, and readResource turns that id into the
 * model.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.TablePlaceholderDTO;
import de.hybris.platform.print.model.TablePlaceholderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class TablePlaceholderResource extends AbstractYResource<TablePlaceholderModel>
{

	public TablePlaceholderResource()
	{
		super("TablePlaceholder");
	}

	@DELETE
	public Response deleteTablePlaceholder()
	{
		return createDeleteResponse().build();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry")
	final String resourceKey)
	{
		final HMCHistoryEntryResource resource = resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link")
	final String resourceKey)
	{
		final LinkResource resource = resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@GET
	public Response getTablePlaceholder()
	{
		return createGetResponse().build();
	}

	public TablePlaceholderModel getTablePlaceholderModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putTablePlaceholder(final TablePlaceholderDTO tablePlaceholder)
	{
		return createPutResponse(tablePlaceholder).build();
	}

	/**
	 * Exceptions from PK.parse or the model service are not caught here and propagate to the
	 * caller.
	 */
	@Override
	protected TablePlaceholderModel readResource(final String resourceId) throws Exception
	{
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setTablePlaceholderModel(final TablePlaceholderModel resource)
	{
		super.setResourceValue(resource);
	}
}
