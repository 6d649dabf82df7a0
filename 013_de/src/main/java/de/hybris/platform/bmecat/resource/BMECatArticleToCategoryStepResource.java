/*
 * Maps HTTP GET, PUT and DELETE for a single article to category step onto the response builders
 * it inherits from AbstractYResource. The step is located in readResource by an example model with
 * only its code filled in.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticleToCategoryStepDTO;
import de.hybris.platform.bmecat.model.BMECatArticleToCategoryStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat article to category step, identified by its code;
 * reached through the locator of {@link BMECatArticleToCategoryStepsResource}.
 */
public class BMECatArticleToCategoryStepResource extends AbstractYResource<BMECatArticleToCategoryStepModel>
{
	public BMECatArticleToCategoryStepResource()
	{
		// Supplies the base class with the resource type name.
		super("BMECatArticleToCategoryStep");
	}

	@GET
	public Response getBMECatArticleToCategoryStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatArticleToCategoryStep(final BMECatArticleToCategoryStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatArticleToCategoryStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatArticleToCategoryStepModel readResource(final String resourceId) throws Exception
	{
		// With the code as the example's sole set value, readResourceInternal searches by code
		// alone. Its result is cast to the article to category step model.
		final BMECatArticleToCategoryStepModel example = new BMECatArticleToCategoryStepModel();
		example.setCode(resourceId);
		return (BMECatArticleToCategoryStepModel) readResourceInternal(example);
	}
}
