/*
 * Serves one TableStyle item over JAX-RS. GET, PUT and DELETE build their responses through
 * helpers inherited from AbstractYResource, and the typed getter and setter wrap the inherited
 * resource value. It has no class-level @Path, so it is reached from TableStylesResource, which
 * assigns the resource id that readResource later resolves.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.TableStyleDTO;
import de.hybris.platform.print.model.TableStyleModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class TableStyleResource extends AbstractYResource<TableStyleModel>
{

	public TableStyleResource()
	{
		super("TableStyle");
	}

	@DELETE
	public Response deleteTableStyle()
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

	/**
	 * Locator for /links/{link}. It sets up the child in the same order as the history-entry
	 * locator (id, then parent, then passUniqueMember) before JAX-RS continues matching on the
	 * returned LinkResource.
	 */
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
	public Response getTableStyle()
	{
		return createGetResponse().build();
	}

	public TableStyleModel getTableStyleModel()
	{
		return super.getResourceValue();
	}

	@PUT
	public Response putTableStyle(final TableStyleDTO tableStyle)
	{
		return createPutResponse(tableStyle).build();
	}

	/**
	 * Parses the id as a PK and loads the model through the model service. Any exception from
	 * parsing or loading propagates, since the method declares throws Exception.
	 */
	@Override
	protected TableStyleModel readResource(final String resourceId) throws Exception
	{
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setTableStyleModel(final TableStyleModel resource)
	{
		super.setResourceValue(resource);
	}
}
