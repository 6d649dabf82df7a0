package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.MapParameterValueDTO;
import de.hybris.platform.print.dto.table.MapParameterValuesDTO;
import de.hybris.platform.print.model.table.MapParameterValueModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource at /mapparametervalues. An element is reached through the locator below, for
 * example /mapparametervalues/{mapparametervalue}.
 */
@Path("/mapparametervalues")
public class MapParameterValuesResource extends AbstractCollectionResource<Collection<MapParameterValueModel>>
{

	/**
	 * Creates {@link MapParameterValuesResource}.
	 */
	public MapParameterValuesResource()
	{
		// Same type name as MapParameterValueResource passes, so the collection and its elements
		// share one type name.
		super("MapParameterValue");
	}

	/**
	 * Handles GET /mapparametervalues HTTP method call.
	 * 
	 * @return HTTP Response with entries of all parameter values as {@link MapParameterValuesDTO}.
	 */
	@GET
	public Response getAllMapParameterValues()
	{
		// The collection DTO class is named here, while MapParameterValueResource calls build()
		// with no argument.
		return this.createGetResponse().build(MapParameterValuesDTO.class);
	}

	/**
	 * Gets sub-resource specified by resourceKey.
	 * 
	 * @param resourceKey
	 *           which specifies sub-resource.
	 * @return MapParameterValueResource which represents specific map parameter value part.
	 */
	@Path("{mapparametervalue}")
	public AbstractYResource getMapParameterValueResource(@PathParam("mapparametervalue") final String resourceKey)
	{
		// This is a sub-resource locator because it has no HTTP method annotation. The cast
		// depends on the context returning a MapParameterValueResource.
		final MapParameterValueResource mpvr = (MapParameterValueResource) this.resourceCtx
				.getResource(MapParameterValueResource.class);
		// Id and parent must be set before returning, since JAX-RS invokes the child's method on
		// the returned object afterwards.
		mpvr.setResourceId(resourceKey);
		mpvr.setParentResource(this);
		// This runs after the child is configured and before it handles the request.
		this.prepareJaloSession();
		return mpvr;
	}

	/**
	 * Gets collection of printable entities map parameter value parts which represents this resource.
	 * 
	 * @return collection of printable entities map parameter value parts.
	 */
	public Collection<MapParameterValueModel> getMapParameterValuesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Handles POST /mapparametervalues with dto as entity HTTP method call.
	 * 
	 * @param dto
	 *           Description of new map parameter value.
	 * @return HTTP Response with ID ("Location" header) of newly created map parameter value.
	 */
	@POST
	public Response postMapParameterValue(final MapParameterValueDTO dto)
	{
		return this.createPostResponse(dto).build();
	}

	/**
	 * Sets collection of printable entities map parameter value parts which represents this resource.
	 * 
	 * @param mapParameterValuesCollection
	 *           collection of printable entities map parameter value parts.
	 */
	public void setMapParameterValuesCollection(final Collection<MapParameterValueModel> mapParameterValuesCollection)
	{
		super.setResourceValue(mapParameterValuesCollection);
	}
}
