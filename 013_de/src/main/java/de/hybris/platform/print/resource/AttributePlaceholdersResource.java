package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.AttributePlaceholderDTO;
import de.hybris.platform.print.dto.AttributePlaceholdersDTO;
import de.hybris.platform.print.model.AttributePlaceholderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Collection root. For /attributeplaceholders/{key}, the locator below creates the single resource
 * with that key as its id.
 */
@Path("/attributeplaceholders")
public class AttributePlaceholdersResource extends AbstractCollectionResource<Collection<AttributePlaceholderModel>>
{
	public AttributePlaceholdersResource()
	{
		super("AttributePlaceholder");
	}

	/**
	 * Retrieves all instances of AttributePlaceholder in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of a collection of all instances of AttributePlaceholder.
	 */
	@GET
	public Response getAllAttributePlaceholders()
	{
		// Builds with the plural DTO class so the whole collection is represented, not a single
		// instance.
		return createGetResponse().build(AttributePlaceholdersDTO.class);
	}

	/**
	 * Sub-resource for the single AttributePlaceholder with the given key.
	 */
	@Path("{attributeplaceholder}")
	public AbstractYResource getAttributePlaceholderResource(@PathParam("attributeplaceholder") final String resourceKey)
	{
		final AttributePlaceholderResource resource = (AttributePlaceholderResource) resourceCtx
				.getResource(AttributePlaceholderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		// The child's id and parent are already set when the session is prepared; the single
		// resource's own locators call passUniqueMember instead.
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * @see #getAllAttributePlaceholders()
	 */
	public Collection<AttributePlaceholderModel> getAttributePlaceholdersCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Creates a new instance of AttributePlaceholder using JSON or XML data.
	 * 
	 * @param attributeplaceholder
	 *           A representation of an instance of AttributePlaceholder in JSON or XML format.
	 * @return Returns a response with no content.
	 */
	@POST
	public Response postAttributePlaceholder(final AttributePlaceholderDTO attributeplaceholder)
	{
		return createPostResponse(attributeplaceholder).build();
	}

	/**
	 * @see #getAllAttributePlaceholders()
	 */
	public void setAttributePlaceholdersCollection(final Collection<AttributePlaceholderModel> attributeplaceholders)
	{
		super.setResourceValue(attributeplaceholders);
	}
}
