/*
 * Serves one ClassificationAttributePlaceholderModel as a JAX-RS sub-resource.
 * ClassificationAttributePlaceholdersResource locates it, sets its id to the path segment and
 * makes itself the parent. GET, PUT with a ClassificationAttributePlaceholderDTO, and DELETE each
 * delegate to inherited response builders, and readResource converts the id into a model. Nested
 * history-entry and link paths are served by child resources that hold this placeholder as parent.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.print.dto.ClassificationAttributePlaceholderDTO;
import de.hybris.platform.print.model.ClassificationAttributePlaceholderModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class ClassificationAttributePlaceholderResource extends AbstractYResource<ClassificationAttributePlaceholderModel>
{
	public ClassificationAttributePlaceholderResource()
	{
		// Matches the name used by ClassificationAttributePlaceholdersResource, so the item and
		// collection resources describe the same type.
		super("ClassificationAttributePlaceholder");
	}

	@DELETE
	public Response deleteClassificationAttributePlaceholder()
	{
		return createDeleteResponse().build();
	}

	@GET
	public Response getClassificationAttributePlaceholder()
	{
		return createGetResponse().build();
	}

	public ClassificationAttributePlaceholderModel getClassificationAttributePlaceholderModel()
	{
		return super.getResourceValue();
	}

	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey)
	{
		// The child comes from the resource context, not a constructor. It is given the segment as
		// id and this resource as parent, and is then handed to passUniqueMember.
		final HMCHistoryEntryResource resource = (HMCHistoryEntryResource) resourceCtx
				.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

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
	public Response putClassificationAttributePlaceholder(final ClassificationAttributePlaceholderDTO instance)
	{
		return createPutResponse(instance).build();
	}

	@Override
	protected ClassificationAttributePlaceholderModel readResource(final String id) throws Exception
	{
		// The id is read as a primary key through PK.parse, and the model service returns the
		// model for it.
		return serviceLocator.getModelService().get(PK.parse(id));
	}

	public void setClassificationAttributePlaceholderModel(final ClassificationAttributePlaceholderModel instance)
	{
		super.setResourceValue(instance);
	}

}
