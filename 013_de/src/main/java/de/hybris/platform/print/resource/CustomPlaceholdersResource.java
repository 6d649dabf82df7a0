package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.CustomPlaceholderDTO;
import de.hybris.platform.print.dto.CustomPlaceholdersDTO;
import de.hybris.platform.print.model.CustomPlaceholderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link java.util.Collection<CustomPlaceholderModel>}<code>CustomPlaceholder</code>
 * collection type.
 */
@Path("/customplaceholders")
public class CustomPlaceholdersResource extends AbstractCollectionResource<Collection<CustomPlaceholderModel>>
{
	/**
	 * Root resource for /customplaceholders. Keep this type code identical to the one in
	 * CustomPlaceholderResource.
	 */
	public CustomPlaceholdersResource()
	{
		super("CustomPlaceholder");
	}

	/**
	 * Lists all items of the type CustomPlaceholder (not advised, use search exact instead).
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getAllCustomPlaceholders()
	{
		// Builds the list with the CustomPlaceholdersDTO class rather than the item form of build.
		return this.createGetResponse().build(CustomPlaceholdersDTO.class);
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("{customplaceholder}")
	public AbstractYResource getCustomPlaceholderResource(@PathParam("customplaceholder") final String resourceKey)
	{
		// Relative path: /customplaceholders/{pk} passes the segment unchanged. The item resource
		// then parses it as a PK.
		CustomPlaceholderResource resource = null;
		resource = (CustomPlaceholderResource) resourceCtx.getResource(CustomPlaceholderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Hybris model type.
	 */
	public Collection<CustomPlaceholderModel> getCustomPlaceholdersCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Creates an item of type CustomPlaceholder initialized with the given dto fields. Use envelope fields to step in the
	 * creation process.
	 * 
	 * @param dto
	 *           Request content. Type is application/xml.
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@POST
	public Response postCustomPlaceholder(final CustomPlaceholderDTO dto)
	{
		// New placeholders are created by POST to the collection path, from the dto fields.
		// Envelope fields can step into the creation process.
		return this.createPostResponse(dto).build();
	}

	/**
	 * Hybris model type.
	 */
	public void setCustomPlaceholdersCollection(final Collection<CustomPlaceholderModel> value)
	{
		super.setResourceValue(value);
	}


}
