/*
 * Serves one Crossreference item in the link package. GET, PUT and DELETE each hand off to an
 * inherited response builder, and sub-paths for history entries and links go to child resources.
 * CrossreferencesResource reaches it through its {crossreference} locator, and readResource loads
 * the model by parsing the id as a PK.
 */
package de.hybris.platform.print.resource.link;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.link.CrossreferenceDTO;
import de.hybris.platform.print.model.link.CrossreferenceModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class CrossreferenceResource extends AbstractYResource<CrossreferenceModel>
{

	public CrossreferenceResource()
	{
		super("Crossreference");
	}

	@DELETE
	public Response deleteCrossreference()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getCrossreference()
	{
		return createGetResponse().build();
	}

	public CrossreferenceModel getCrossreferenceModel()
	{
		return super.getResourceValue();
	}

	/**
	 * JAX-RS sub-resource locator. The HMCHistoryEntryResource comes from resourceCtx and gets the
	 * path key as its id and this item as its parent, then passUniqueMember is called on it before
	 * it is returned.
	 */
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

	@PUT
	public Response putCrossreference(final CrossreferenceDTO crossreference)
	{
		return createPutResponse(crossreference).build();
	}

	/**
	 * Loads the model through the model service from serviceLocator. Exceptions from parsing or
	 * loading are not caught.
	 */
	@Override
	protected CrossreferenceModel readResource(final String resourceId) throws Exception
	{
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	public void setCrossreferenceModel(final CrossreferenceModel resource)
	{
		super.setResourceValue(resource);
	}
}
