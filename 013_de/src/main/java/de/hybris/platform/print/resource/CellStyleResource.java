package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.CellStyleDTO;
import de.hybris.platform.print.model.CellStyleModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Has no path annotation, so it is served only through the sub-resource locator in
 * CellStylesResource.
 */
public class CellStyleResource extends AbstractYResource<CellStyleModel>
{
	public CellStyleResource()
	{
		// Must agree with the type name in CellStylesResource.
		super("CellStyle");
	}

	/**
	 * Deletes instances of CellStyle with the key 'pk'.
	 *
	 * @return Returns a response with no content on success.
	 */
	@DELETE
	public Response deleteCellStyle()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Retrieves instances of CellStyle with the key 'pk' in JSON or XML.
	 *
	 * @return Returns a response with JSON or XML representation of an instance of CellStyle.
	 */
	@GET
	public Response getCellStyle()
	{
		return createGetResponse().build();
	}

	/**
	 * @see #getCellStyle()
	 */
	public CellStyleModel getCellStyleModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Sub-resource for the HMC history entry with the given key, nested under this resource.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Sets the id and parent before returning, since the returned object handles the rest of
		// the request. The key is never empty and never contains a slash.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Sub-resource for the link with the given key, nested under this resource.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same order as the history entry locator: id, parent, then passUniqueMember.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Replaces (or creates if possible) an instance of CellStyle with the key 'pk' using JSON or XML data.
	 *
	 * @param cellstyle
	 *           A representation of an instance of CellStyle in JSON or XML format.
	 * @return Returns a response with no content on success.
	 */
	@PUT
	public Response putCellStyle(final CellStyleDTO cellstyle)
	{
		return createPutResponse(cellstyle).build();
	}

	@Override
	protected CellStyleModel readResource(final String resourceId) throws Exception
	{
		// The id from the path must parse as a PK; errors from parsing or lookup propagate
		// unhandled.
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * @see #putCellStyle(CellStyleDTO)
	 */
	public void setCellStyleModel(final CellStyleModel cellstyle)
	{
		super.setResourceValue(cellstyle);
	}
}
