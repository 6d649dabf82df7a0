/*
 * Publishes ChaptersConfigurationModel objects as a JAX-RS collection under
 * /chaptersconfigurations, a different root from /chapterconfigurations. GET returns the stored
 * collection as a ChaptersConfigurationsDTO, and POST forwards one ChaptersConfigurationDTO to the
 * inherited builder. A path segment below the root becomes the id of a
 * ChaptersConfigurationResource.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ChaptersConfigurationDTO;
import de.hybris.platform.print.dto.ChaptersConfigurationsDTO;
import de.hybris.platform.print.model.ChaptersConfigurationModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/chaptersconfigurations")
public class ChaptersConfigurationsResource extends AbstractCollectionResource<Collection<ChaptersConfigurationModel>>
{
	public ChaptersConfigurationsResource()
	{
		super("ChaptersConfiguration");
	}

	@GET
	public Response getAllChaptersConfigurations()
	{
		return createGetResponse().build(ChaptersConfigurationsDTO.class);
	}

	@Path("{chaptersconfiguration}")
	public AbstractYResource getChaptersConfigurationResource(
			@PathParam("chaptersconfiguration") final String resourceKey)
	{
		// Each request gets its child from the resource context. The child is given the segment as
		// id and this collection as parent, then prepareJaloSession runs before the child is
		// returned.
		final ChaptersConfigurationResource resource = (ChaptersConfigurationResource) resourceCtx
				.getResource(ChaptersConfigurationResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<ChaptersConfigurationModel> getChaptersConfigurationsCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postChaptersConfiguration(final ChaptersConfigurationDTO instances)
	{
		return createPostResponse(instances).build();
	}

	public void setChaptersConfigurationsCollection(final Collection<ChaptersConfigurationModel> instances)
	{
		super.setResourceValue(instances);
	}
}
