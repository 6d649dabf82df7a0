/*
 * Publishes CharacterStyleModel objects as a JAX-RS collection under /characterstyles. GET returns
 * the stored collection as a CharacterStylesDTO and POST forwards one CharacterStyleDTO to the
 * inherited builder. A further path segment is routed to a CharacterStyleResource and becomes that
 * resource's id.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.CharacterStyleDTO;
import de.hybris.platform.print.dto.CharacterStylesDTO;
import de.hybris.platform.print.model.CharacterStyleModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/characterstyles")
public class CharacterStylesResource extends AbstractCollectionResource<Collection<CharacterStyleModel>>
{
	public CharacterStylesResource()
	{
		super("CharacterStyle");
	}

	@GET
	public Response getAllCharacterStyles()
	{
		return createGetResponse().build(CharacterStylesDTO.class);
	}

	@Path("{characterstyle}")
	public AbstractYResource getCharacterStyleResource(@PathParam("characterstyle") final String resourceKey)
	{
		// The child resource is obtained from the resource context and linked to this collection
		// as parent, and only then is the Jalo session prepared.
		final CharacterStyleResource resource = (CharacterStyleResource) resourceCtx.getResource(CharacterStyleResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<CharacterStyleModel> getCharacterStylesCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postCharacterStyle(final CharacterStyleDTO instances)
	{
		return createPostResponse(instances).build();
	}

	/**
	 * Replaces the inherited resource value that GET renders.
	 */
	public void setCharacterStylesCollection(final Collection<CharacterStyleModel> instances)
	{
		super.setResourceValue(instances);
	}
}
