package de.hybris.platform.print.resource.table;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.table.MapParameterValueDTO;
import de.hybris.platform.print.model.table.MapParameterValueModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class MapParameterValueResource extends AbstractYResource<MapParameterValueModel>
{

	/**
	 * Creates {@link MapParameterValueResource}.
	 */
	public MapParameterValueResource()
	{
		// Same type name as MapParameterValuesResource passes, so the element and its collection
		// share it.
		super("MapParameterValue");
	}

	@Override
	protected MapParameterValueModel readResource(final String resourceId) throws Exception
	{
		// resourceId comes from the path segment and is parsed as a PK. A PK of a different item
		// type makes the cast throw ClassCastException. That exception and any parse or lookup
		// failure propagate through the declared throws Exception.
		return (MapParameterValueModel) this.serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * Handles DELETE /mapparametervalues/{mapparametervalue} HTTP method call.
	 *
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@DELETE
	public Response deleteMapParameterValue()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Handles GET /mapparametervalues/{mapparametervalue} HTTP method call.
	 *
	 * @return HTTP Response with map parameter value part description as {@link MapParameterValueDTO} if everything was
	 *         ok.
	 */
	@GET
	public Response getMapParameterValue()
	{
		// This calls build() with no DTO class, unlike the collection GET, which names
		// MapParameterValuesDTO.
		return createGetResponse().build();
	}

	/**
	 * Gets printable entity map parameter value part which represents this resource.
	 *
	 * @return printable entity map parameter value part.
	 */
	public MapParameterValueModel getMapParameterValueModel()
	{
		return super.getResourceValue();
	}

	/**
	 * Gets sub-resource of collection with hmchistoryentries (sub-resource).
	 *
	 * @param resourceKey
	 *           - sub-resource key.
	 * @return HMCHistoryEntryResource which represents collection or hmchistoryentries.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// Nested sub-resource locator for
		// /mapparametervalues/{mapparametervalue}/hmchistoryentries/{hmchistoryentry}. The id, the
		// parent and passUniqueMember are all applied before the child is returned, so they
		// precede its handler.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Gets sub-resource of collection with links (sub-resource).
	 *
	 * @param resourceKey
	 *           - sub-resource key.
	 * @return LinkResource which represents collection or links.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		// Same steps as the history entry locator, giving
		// /mapparametervalues/{mapparametervalue}/links/{link}.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Handles PUT /mapparametervalues/{mapparametervalue} HTTP method call.
	 *
	 * @param dto
	 *           description of map parameter value to modify.
	 * @return HTTP Response with 200 OK HTTP code if everything was ok.
	 */
	@PUT
	public Response putMapParameterValue(final MapParameterValueDTO dto)
	{
		return createPutResponse(dto).build();
	}

	/**
	 * Sets printable entity map parameter value part which represents this resource.
	 *
	 * @param mapParameterValueModel
	 *           printable entity map parameter value part.
	 */
	public void setMapParameterValueModel(final MapParameterValueModel mapParameterValueModel)
	{
		super.setResourceValue(mapParameterValueModel);
	}

}
