package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.CellStyleDTO;
import de.hybris.platform.print.dto.CellStylesDTO;
import de.hybris.platform.print.model.CellStyleModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection root. /cellstyles/{key} is routed to CellStyleResource with that key as its id.
 */
@Path("/cellstyles")
public class CellStylesResource extends AbstractCollectionResource<Collection<CellStyleModel>>
{
	public CellStylesResource()
	{
		super("CellStyle");
	}

	/**
	 * Retrieves all instances of CellStyle in JSON or XML.
	 *
	 * @return Returns a response with JSON or XML representation of a collection of all instances of CellStyle.
	 */
	@GET
	public Response getAllCellStyles()
	{
		// Builds with the plural DTO class, unlike the no-argument build() of the single resource.
		return createGetResponse().build(CellStylesDTO.class);
	}

	/**
	 * Sub-resource for the single CellStyle with the given key.
	 */
	@Path("{cellstyle}")
	public AbstractYResource getCellStyleResource(@PathParam("cellstyle") final String resourceKey)
	{
		final CellStyleResource resource = (CellStyleResource) resourceCtx.getResource(CellStyleResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// prepareJaloSession is used here instead of the passUniqueMember call made by the single
		// resource's locators.
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * @see #getAllCellStyles()
	 */
	public Collection<CellStyleModel> getCellStylesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Creates a new instance of CellStyle using JSON or XML data.
	 *
	 * @param cellstyle
	 *           A representation of an instance of CellStyle in JSON or XML format.
	 * @return Returns a response with no content.
	 */
	@POST
	public Response postCellStyle(final CellStyleDTO cellstyle)
	{
		return createPostResponse(cellstyle).build();
	}

	/**
	 * @see #getAllCellStyles()
	 */
	public void setCellStylesCollection(final Collection<CellStyleModel> cellstyles)
	{
		super.setResourceValue(cellstyles);
	}
}
