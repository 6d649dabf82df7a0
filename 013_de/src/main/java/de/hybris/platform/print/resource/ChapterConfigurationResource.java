package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ChapterConfigurationDTO;
import de.hybris.platform.print.model.ChapterConfigurationModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * This class has no class-level path. It is reachable only when a parent locator sets its id and
 * parent and returns it.
 */
public class ChapterConfigurationResource extends AbstractYResource<ChapterConfigurationModel>
{
	public ChapterConfigurationResource()
	{
		// The type name passed to the base class.
		super("ChapterConfiguration");
	}

	/**
	 * Deletes instances of ChapterConfiguration with the key 'pk'.
	 * 
	 * @return Returns a response with no content on success.
	 */
	@DELETE
	public Response deleteChapterConfiguration()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Retrieves instances of ChapterConfiguration with the key 'pk' in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of an instance of ChapterConfiguration.
	 */
	@GET
	public Response getChapterConfiguration()
	{
		return createGetResponse().build();
	}

	/**
	 * @see #getChapterConfiguration()
	 */
	public ChapterConfigurationModel getChapterConfigurationModel()
	{
		// Typed accessor over the base class value. It has no HTTP annotation, so JAX-RS never
		// calls it for a request.
		return super.getResourceValue();
	}

	/**
	 * Sub-resource for the HMC history entry with the given key, nested under this resource.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The leading slash is resolved relative to this resource. The template gives a non-empty
		// key without a slash. Id and parent must be set before the return, because JAX-RS routes
		// the rest of the path to this object.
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
		// Mirrors the history entry locator for links under this chapter configuration.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Replaces (or creates if possible) an instance of ChapterConfiguration with the key 'pk' using JSON or XML data.
	 * 
	 * @param chapterconfiguration
	 *           A representation of an instance of ChapterConfiguration in JSON or XML format.
	 * @return Returns a response with no content on success.
	 */
	@PUT
	public Response putChapterConfiguration(final ChapterConfigurationDTO chapterconfiguration)
	{
		return createPutResponse(chapterconfiguration).build();
	}

	@Override
	protected ChapterConfigurationModel readResource(final String resourceId) throws Exception
	{
		// Treats the path key as a PK string; exceptions from PK.parse or the model service are
		// declared and pass through.
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * @see #putChapterConfiguration(ChapterConfigurationDTO)
	 */
	public void setChapterConfigurationModel(final ChapterConfigurationModel chapterconfiguration)
	{
		super.setResourceValue(chapterconfiguration);
	}
}
