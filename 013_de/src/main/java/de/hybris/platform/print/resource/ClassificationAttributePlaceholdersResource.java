/*
 * Publishes ClassificationAttributePlaceholderModel objects as a JAX-RS collection under
 * /classificationattributeplaceholders. GET renders the stored collection as a
 * ClassificationAttributePlaceholdersDTO, POST passes one ClassificationAttributePlaceholderDTO to
 * the inherited post builder, and a further segment is handed to a
 * ClassificationAttributePlaceholderResource. The typed getter and setter both forward to the
 * inherited resource value that GET renders.
 */
package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ClassificationAttributePlaceholderDTO;
import de.hybris.platform.print.dto.ClassificationAttributePlaceholdersDTO;
import de.hybris.platform.print.model.ClassificationAttributePlaceholderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/classificationattributeplaceholders")
public class ClassificationAttributePlaceholdersResource extends AbstractCollectionResource<Collection<ClassificationAttributePlaceholderModel>>
{
	public ClassificationAttributePlaceholdersResource()
	{
		super("ClassificationAttributePlaceholder");
	}

	@GET
	public Response getAllClassificationAttributePlaceholders()
	{
		return createGetResponse().build(ClassificationAttributePlaceholdersDTO.class);
	}

	@Path("{classificationattributeplaceholder}")
	public AbstractYResource getClassificationAttributePlaceholderResource(@PathParam("classificationattributeplaceholder") final String resourceKey)
	{
		// Sub-resource locator: the item resource is fetched from the resource context and its id
		// is set to the segment, which its readResource parses as a PK. Its parent is set to this
		// collection before prepareJaloSession runs.
		final ClassificationAttributePlaceholderResource resource = (ClassificationAttributePlaceholderResource) resourceCtx.getResource(ClassificationAttributePlaceholderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<ClassificationAttributePlaceholderModel> getClassificationAttributePlaceholdersCollection()
	{
		return super.getResourceValue();
	}

	@POST
	public Response postClassificationAttributePlaceholder(final ClassificationAttributePlaceholderDTO instances)
	{
		return createPostResponse(instances).build();
	}

	public void setClassificationAttributePlaceholdersCollection(final Collection<ClassificationAttributePlaceholderModel> instances)
	{
		super.setResourceValue(instances);
	}
}
