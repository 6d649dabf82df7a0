/*
 * Roots /crossreferences. GET returns the Crossreference collection through CrossreferencesDTO,
 * POST creates one item from a CrossreferenceDTO, and {crossreference} is delegated to a
 * CrossreferenceResource.
 */
package de.hybris.platform.print.resource.link;

import de.hybris.platform.print.dto.link.CrossreferenceDTO;
import de.hybris.platform.print.dto.link.CrossreferencesDTO;
import de.hybris.platform.print.model.link.CrossreferenceModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/crossreferences")
public class CrossreferencesResource extends AbstractCollectionResource<Collection<CrossreferenceModel>>
{

	public CrossreferencesResource()
	{
		super("Crossreference");
	}

	@GET
	public Response getAllCrossreferences()
	{
		return createGetResponse().build(CrossreferencesDTO.class);
	}

	/**
	 * Sub-resource locator. The key is passed on as a string and parsed as a PK in
	 * CrossreferenceResource.readResource, and prepareJaloSession runs after the child's id and
	 * parent are set.
	 */
	@Path("{crossreference}")
	public AbstractYResource getCrossreferenceResource(@PathParam("crossreference")
	final String resourceKey)
	{
		final CrossreferenceResource resource = resourceCtx.getResource(CrossreferenceResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<CrossreferenceModel> getCrossreferencesCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * POST passes the single-item DTO to createPostResponse on the collection, not on an item
	 * resource.
	 */
	@POST
	public Response postCrossreference(final CrossreferenceDTO crossreference)
	{
		return createPostResponse(crossreference).build();
	}

	/**
	 * Typed alias of setResourceValue. getCrossreferencesCollection reads the same value back.
	 */
	public void setCrossreferencesCollection(final Collection<CrossreferenceModel> resource)
	{
		super.setResourceValue(resource);
	}
}
