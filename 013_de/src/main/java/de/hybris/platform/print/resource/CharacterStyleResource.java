/*
 * Serves one CharacterStyleModel as a JAX-RS sub-resource located by CharacterStylesResource,
 * which sets its id and parent. GET, PUT with a CharacterStyleDTO, and DELETE each delegate to an
 * inherited response builder, and readResource loads the model from the id. Requests for history
 * entries and links below the style are passed to child resources parented to it.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.CharacterStyleDTO;
import de.hybris.platform.print.model.CharacterStyleModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class CharacterStyleResource extends AbstractYResource<CharacterStyleModel>
{
	public CharacterStyleResource()
	{
		super("CharacterStyle");
	}

	@DELETE
	public Response deleteCharacterStyle()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getCharacterStyle()
	{
		return createGetResponse().build();
	}

	public CharacterStyleModel getCharacterStyleModel()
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
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Follows the same steps as the history-entry locator, but the child is a LinkResource
	 * addressed by the link segment.
	 */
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
	public Response putCharacterStyle(final CharacterStyleDTO instance)
	{
		return createPutResponse(instance).build();
	}

	@Override
	protected CharacterStyleModel readResource(final String id) throws Exception
	{
		// Parses the id with PK.parse and fetches that item through the model service, so ids must
		// be PK strings, not codes or names.
		return serviceLocator.getModelService().get(PK.parse(id));
	}

	public void setCharacterStyleModel(final CharacterStyleModel instance)
	{
		super.setResourceValue(instance);
	}

}
