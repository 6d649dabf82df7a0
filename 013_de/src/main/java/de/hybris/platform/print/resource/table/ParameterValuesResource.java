package de.hybris.platform.print.resource.table;

import de.hybris.platform.print.dto.table.ParameterValueDTO;
import de.hybris.platform.print.dto.table.ParameterValuesDTO;
import de.hybris.platform.print.model.table.ParameterValueModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Root resource at /parametervalues. Single values are reached through the locator below, for
 * example /parametervalues/{parametervalue}.
 */
@Path("/parametervalues")
public class ParameterValuesResource extends AbstractCollectionResource<Collection<ParameterValueModel>>
{

	/**
	 * Creates {@link ParameterValuesResource}.
	 */
	public ParameterValuesResource()
	{
		// Same type name as ParameterValueResource passes, so the collection and its elements
		// share one type name.
		super("ParameterValue");
	}

	/**
	 * Handles GET /parametervalues HTTP method call.
	 * <p>
	 * Gets information about all available parameter values.
	 * </p>
	 * 
	 * @return HTTP Response with parameter values information as {@link ParameterValuesDTO}.
	 */
	@GET
	public Response getAllParameterValues()
	{
		// The collection DTO class is named explicitly, while ParameterValueResource calls build()
		// with no argument.
		return this.createGetResponse().build(ParameterValuesDTO.class);
	}

	/**
	 * Gets sub-resource specified by resourceKey.
	 * 
	 * @param resourceKey
	 *           which specifies sub-resource.
	 * @return ParameterValueResource which represents specific parameter value part.
	 */
	@Path("{parametervalue}")
	public AbstractYResource getParameterValueResource(@PathParam("parametervalue") final String resourceKey)
	{
		// This is a sub-resource locator, since it has no HTTP method annotation. The cast relies
		// on the context returning a ParameterValueResource.
		final ParameterValueResource pvr = (ParameterValueResource) this.resourceCtx
				.getResource(ParameterValueResource.class);
		// The path key becomes the child's id. Id and parent are set before returning, because the
		// child's handler runs only afterwards.
		pvr.setResourceId(resourceKey);
		pvr.setParentResource(this);
		// This runs once the child is configured and before JAX-RS dispatches to it.
		this.prepareJaloSession();
		return pvr;
	}

	/**
	 * Gets collection of printable entities parameter values parts which represents this resource.
	 * 
	 * @return collection of printable entities parameter value parts.
	 */
	public Collection<ParameterValueModel> getParameterValuesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Handles POST /parametervalues with dto as entity HTTP method call.
	 * 
	 * @param dto
	 *           Description of new parameter value.
	 * @return HTTP Response with ID ("Location" header) of newly created parameter value.
	 */
	@POST
	public Response postParameterValue(final ParameterValueDTO dto)
	{
		return this.createPostResponse(dto).build();
	}

	/**
	 * Sets collection of printable entities parameter values parts which represents this resource.
	 * 
	 * @param parameterValuesCollection
	 *           collection of printable entities parameter values parts.
	 */
	public void setParameterValuesCollection(final Collection<ParameterValueModel> parameterValuesCollection)
	{
		super.setResourceValue(parameterValuesCollection);
	}
}
