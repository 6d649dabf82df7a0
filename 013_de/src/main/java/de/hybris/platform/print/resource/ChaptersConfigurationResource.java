/*
 * Serves one ChaptersConfigurationModel as a JAX-RS sub-resource reached through
 * ChaptersConfigurationsResource, which supplies its id and parent. GET, PUT and DELETE each build
 * their response through inherited helpers, and readResource resolves the id to a model. The
 * history-entry and link locators return child resources bound to this configuration. The typed
 * getter and setter only forward to the inherited resource value.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ChaptersConfigurationDTO;
import de.hybris.platform.print.model.ChaptersConfigurationModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ChaptersConfigurationResource extends AbstractYResource<ChaptersConfigurationModel>
{
	public ChaptersConfigurationResource()
	{
		// The name has an s after Chapter, matching ChaptersConfigurationsResource and not the
		// /chapterconfigurations collection.
		super("ChaptersConfiguration");
	}

	@DELETE
	public Response deleteChaptersConfiguration()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getChaptersConfiguration()
	{
		return createGetResponse().build();
	}

	public ChaptersConfigurationModel getChaptersConfigurationModel()
	{
		return super.getResourceValue();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// The child is given to passUniqueMember before JAX-RS dispatches to it.
		passUniqueMember(resource);
		return resource;
	}

	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey)
	{
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putChaptersConfiguration(final ChaptersConfigurationDTO instance)
	{
		return createPutResponse(instance).build();
	}

	@Override
	protected ChaptersConfigurationModel readResource(final String id) throws Exception
	{
		// The id must be a string PK.parse accepts, and the model service then loads the model for
		// that key.
		return serviceLocator.getModelService().get(PK.parse(id));
	}

	public void setChaptersConfigurationModel(final ChaptersConfigurationModel instance)
	{
		super.setResourceValue(instance);
	}

}
