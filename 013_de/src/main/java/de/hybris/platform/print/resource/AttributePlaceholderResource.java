package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.AttributePlaceholderDTO;
import de.hybris.platform.print.model.AttributePlaceholderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Reachable only via the sub-resource locator in AttributePlaceholdersResource, because this class
 * carries no path annotation.
 */
public class AttributePlaceholderResource extends AbstractYResource<AttributePlaceholderModel>
{
	public AttributePlaceholderResource()
	{
		// The type name here matches the one used by AttributePlaceholdersResource.
		super("AttributePlaceholder");
	}

	/**
	 * Deletes instances of AttributePlaceholder with the key 'pk'.
	 * 
	 * @return Returns a response with no content on success.
	 */
	@DELETE
	public Response deleteAttributePlaceholder()
	{
		return createDeleteResponse().build();
	}

	/**
	 * Retrieves instances of AttributePlaceholder with the key 'pk' in JSON or XML.
	 * 
	 * @return Returns a response with JSON or XML representation of an instance of AttributePlaceholder.
	 */
	@GET
	public Response getAttributePlaceholder()
	{
		return createGetResponse().build();
	}

	/**
	 * @see #getAttributePlaceholder()
	 */
	public AttributePlaceholderModel getAttributePlaceholderModel()
	{
		// Not annotated, so JAX-RS does not route requests to it; it only narrows the base class
		// value to AttributePlaceholderModel.
		return super.getResourceValue();
	}

	/**
	 * Sub-resource for the HMC history entry with the given key, nested under this resource.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The leading slash does not make this path absolute; JAX-RS resolves it relative to this
		// resource. The key is non-empty and contains no slash. Set it before returning.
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
		// Wired like the history entry locator: id, then parent, then passUniqueMember, all before
		// JAX-RS uses the object.
		final LinkResource resource = (LinkResource) resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Replaces (or creates if possible) an instance of AttributePlaceholder with the key 'pk' using JSON or XML data.
	 * 
	 * @param attributeplaceholder
	 *           A representation of an instance of AttributePlaceholder in JSON or XML format.
	 * @return Returns a response with no content on success.
	 */
	@PUT
	public Response putAttributePlaceholder(final AttributePlaceholderDTO attributeplaceholder)
	{
		return createPutResponse(attributeplaceholder).build();
	}

	@Override
	protected AttributePlaceholderModel readResource(final String resourceId) throws Exception
	{
		// Expects the path key to be a PK string; exceptions from parsing or lookup are not caught
		// here.
		return serviceLocator.getModelService().get(PK.parse(resourceId));
	}

	/**
	 * @see #putAttributePlaceholder(AttributePlaceholderDTO)
	 */
	public void setAttributePlaceholderModel(final AttributePlaceholderModel attributeplaceholder)
	{
		super.setResourceValue(attributeplaceholder);
	}
}
