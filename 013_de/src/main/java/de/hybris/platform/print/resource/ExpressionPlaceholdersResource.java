package de.hybris.platform.print.resource;

import de.hybris.platform.print.dto.ExpressionPlaceholderDTO;
import de.hybris.platform.print.dto.ExpressionPlaceholdersDTO;
import de.hybris.platform.print.model.ExpressionPlaceholderModel;
import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

/**
 * Web service resource class for the {@link java.util.Collection<ExpressionPlaceholderModel>}<code>ExpressionPlaceholder</code>
 * collection type.
 */
@Path("/expressionplaceholders")
public class ExpressionPlaceholdersResource extends AbstractCollectionResource<Collection<ExpressionPlaceholderModel>>
{
	/**
	 * Root resource for /expressionplaceholders. The type code must be the same as in
	 * ExpressionPlaceholderResource.
	 */
	public ExpressionPlaceholdersResource()
	{
		super("ExpressionPlaceholder");
	}

	/**
	 * Lists all items of the type ExpressionPlaceholder (not advised, use search exact instead).
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@GET
	public Response getAllExpressionPlaceholders()
	{
		// The list response is built with the ExpressionPlaceholdersDTO class.
		return this.createGetResponse().build(ExpressionPlaceholdersDTO.class);
	}

	/**
	 * @param resourceKey
	 * @return resource instance
	 */
	@Path("{expressionplaceholder}")
	public AbstractYResource getExpressionPlaceholderResource(@PathParam("expressionplaceholder") final String resourceKey)
	{
		// Relative path, so /expressionplaceholders/{pk} hands the raw segment on as resourceKey.
		// ExpressionPlaceholderResource parses it as a PK when reading.
		ExpressionPlaceholderResource resource = null;
		resource = (ExpressionPlaceholderResource) resourceCtx.getResource(ExpressionPlaceholderResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	/**
	 * Hybris model type.
	 */
	public Collection<ExpressionPlaceholderModel> getExpressionPlaceholdersCollection()
	{
		return super.getResourceValue();
	}

	/**
	 * Creates an item of type ExpressionPlaceholder initialized with the given dto fields. Use envelope fields to step
	 * in the creation process.
	 * 
	 * @param dto
	 *           Request content. Type is application/xml.
	 * 
	 * @return HTTP Response. Response content can be customized by using the envelope and fields. Response type is
	 *         application/xml.
	 */
	@POST
	public Response postExpressionPlaceholder(final ExpressionPlaceholderDTO dto)
	{
		// Creation is a POST to the collection path itself, initialized from the dto. Envelope
		// fields can intervene in the creation steps.
		return this.createPostResponse(dto).build();
	}

	/**
	 * Hybris model type.
	 */
	public void setExpressionPlaceholdersCollection(final Collection<ExpressionPlaceholderModel> value)
	{
		super.setResourceValue(value);
	}


}
