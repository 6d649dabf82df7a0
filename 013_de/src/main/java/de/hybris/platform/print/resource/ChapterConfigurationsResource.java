/*
 * Publishes ChapterConfigurationModel objects as a JAX-RS collection under /chapterconfigurations.
 * GET renders the stored collection as a ChapterConfigurationsDTO, POST passes one
 * ChapterConfigurationDTO to the inherited post builder, and a further path segment is routed to a
 * ChapterConfigurationResource. The typed getter and setter both forward to the inherited resource
 * value.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ChapterConfigurationDTO;
import de.hybris.platform.print.dto.ChapterConfigurationsDTO;
import de.hybris.platform.print.model.ChapterConfigurationModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/chapterconfigurations")
public class ChapterConfigurationsResource extends AbstractCollectionResource<Collection<ChapterConfigurationModel>>
{
	public ChapterConfigurationsResource()
	{
		super("ChapterConfiguration");
	}

	@GET
	public Response getAllChapterConfigurations()
	{
		return createGetResponse().build(ChapterConfigurationsDTO.class);
	}

	@Path("{chapterconfiguration}")
	public AbstractYResource getChapterConfigurationResource(
			@PathParam("chapterconfiguration") final String resourceKey)
	{
		// The child comes from the resource context rather than being constructed here. It gets
		// the path segment as its id and this collection as its parent before the Jalo session is
		// prepared.
		final ChapterConfigurationResource resource = (ChapterConfigurationResource) resourceCtx
				.getResource(ChapterConfigurationResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<ChapterConfigurationModel> getChapterConfigurationsCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postChapterConfiguration(final ChapterConfigurationDTO instances)
	{
		return createPostResponse(instances).build();
	}

	public void setChapterConfigurationsCollection(final Collection<ChapterConfigurationModel> instances)
	{
		super.setResourceValue(instances);
	}
	
	
	
}
