/*
 * Serves GET, PUT and DELETE for one BMEcat category step. Each verb builds the response that the
 * matching helper inherited from AbstractYResource prepares. readResource turns the resource id
 * into the step model.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatCategoryStepDTO;
import de.hybris.platform.bmecat.model.BMECatCategoryStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat category step, identified by its code;
 * reached through the locator of {@link BMECatCategoryStepsResource}.
 */
public class BMECatCategoryStepResource extends AbstractYResource<BMECatCategoryStepModel>
{
	public BMECatCategoryStepResource()
	{
		super("BMECatCategoryStep");
	}

	@GET
	public Response getBMECatCategoryStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatCategoryStep(final BMECatCategoryStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatCategoryStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatCategoryStepModel readResource(final String resourceId) throws Exception
	{
		// The resource id becomes the code, the only property set before the model goes to
		// readResourceInternal. The cast narrows the inherited result to the step type.
		final BMECatCategoryStepModel example = new BMECatCategoryStepModel();
		example.setCode(resourceId);
		return (BMECatCategoryStepModel) readResourceInternal(example);
	}
}
