package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.GridElementDTO;
import de.hybris.platform.print.dto.GridElementsDTO;
import de.hybris.platform.print.model.GridElementModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link java.util.Collection<GridElementModel>}<code>GridElement</code> collection
 * type.
 */
@Path("/gridelements")
public class GridElementsResource extends AbstractCollectionResource<Collection<GridElementModel>>
{
	/**
	 * Root resource for /gridelements. The type code must equal the one in GridElementResource.
	 */
	public GridElementsResource()
	{
		super("GridElement");
	}

	/**
	 * Lists all items of the type GridElement (not advised, use search exact instead).
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getAllGridElements()
	{
		// Builds the list response with the GridElementsDTO class.
		return this.createGetResponse().build(GridElementsDTO.class);
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("{gridelement}")
	public AbstractYResource getGridElementResource(@PathParam("gridelement") final String resourceKey)
	{
		GridElementResource resource = null;
		// Relative path, so /gridelements/{pk} passes the segment as resourceKey, and
		// GridElementResource parses it as a PK.
		resource = (GridElementResource) resourceCtx.getResource(GridElementResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Hybris model type.
	 */
	public Collection<GridElementModel> getGridElementsCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Creates an item of type GridElement initialized with the given dto fields. Use envelope fields to step in the
	 * creation process.
	 * 
	 * @param dto
	 *           Request content. Type is application/xml.
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@POST
	public Response postGridElement(final GridElementDTO dto)
	{
		// POST to the collection path creates a new grid element from the dto fields. Envelope
		// fields can step into creation.
		return this.createPostResponse(dto).build();
	}

	/**
	 * Hybris model type.
	 */
	public void setGridElementsCollection(final Collection<GridElementModel> value)
	{
		super.setResourceValue(value);
	}


}
