/*
 * Roots /crossreferencetargetplaceholders. GET returns the collection through
 * CrossreferenceTargetPlaceholdersDTO, POST creates an item from a single DTO, and a path segment
 * is routed to a CrossreferenceTargetPlaceholderResource. That item resource loads its model from
 * the key this class passes down.
 */
package de.hybris.platform.print.resource.link;

import de.hybris.platform.print.dto.link.CrossreferenceTargetPlaceholderDTO;
import de.hybris.platform.print.dto.link.CrossreferenceTargetPlaceholdersDTO;
import de.hybris.platform.print.model.link.CrossreferenceTargetPlaceholderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/crossreferencetargetplaceholders")
public class CrossreferenceTargetPlaceholdersResource
		extends
		AbstractCollectionResource<Collection<CrossreferenceTargetPlaceholderModel>>
{

	public CrossreferenceTargetPlaceholdersResource()
	{
		super("CrossreferenceTargetPlaceholder");
	}

	/**
	 * The collection GET gives the builder the plural DTO class, unlike the item GETs, which call
	 * build() with no argument.
	 */
	@GET
	public Response getAllCrossreferenceTargetPlaceholders()
	{
		return createGetResponse().build(CrossreferenceTargetPlaceholdersDTO.class);
	}

	/**
	 * Locator. The child comes from resourceCtx and gets the raw path key as its id and this
	 * collection as its parent, then prepareJaloSession runs on this collection before the child
	 * is returned.
	 */
	@Path("{crossreferencetargetplaceholder}")
	public AbstractYResource getCrossreferenceTargetPlaceholderResource(@PathParam("crossreferencetargetplaceholder")
	final String resourceKey)
	{
		final CrossreferenceTargetPlaceholderResource resource = resourceCtx
				.getResource(CrossreferenceTargetPlaceholderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<CrossreferenceTargetPlaceholderModel> getCrossreferenceTargetPlaceholdersCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postCrossreferenceTargetPlaceholder(final CrossreferenceTargetPlaceholderDTO crossreferencetargetplaceholder)
	{
		return createPostResponse(crossreferencetargetplaceholder).build();
	}

	public void setCrossreferenceTargetPlaceholdersCollection(final Collection<CrossreferenceTargetPlaceholderModel> resource)
	{
		super.setResourceValue(resource);
	}
}
