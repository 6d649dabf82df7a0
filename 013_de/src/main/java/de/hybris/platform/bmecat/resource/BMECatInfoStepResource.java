/*
 * Handles GET, PUT and DELETE on one BMEcat info step by building the responses of the inherited
 * helpers. readResource maps the resource id onto the step's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatInfoStepDTO;
import de.hybris.platform.bmecat.model.BMECatInfoStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat info step, identified by its code;
 * reached through the locator of {@link BMECatInfoStepsResource}.
 */
public class BMECatInfoStepResource extends AbstractYResource<BMECatInfoStepModel>
{
	public BMECatInfoStepResource()
	{
		super("BMECatInfoStep");
	}

	@GET
	public Response getBMECatInfoStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatInfoStep(final BMECatInfoStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatInfoStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatInfoStepModel readResource(final String resourceId) throws Exception
	{
		// The model passed to readResourceInternal has only its code set, from the resource id.
		// The cast returns the inherited result as an info step.
		final BMECatInfoStepModel example = new BMECatInfoStepModel();
		example.setCode(resourceId);
		return (BMECatInfoStepModel) readResourceInternal(example);
	}
}
