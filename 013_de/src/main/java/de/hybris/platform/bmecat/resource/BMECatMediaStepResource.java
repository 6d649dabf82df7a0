/*
 * Serves GET, PUT and DELETE for one BMEcat media step through the inherited response helpers,
 * building each result. readResource maps the resource id to the step's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatMediaStepDTO;
import de.hybris.platform.bmecat.model.BMECatMediaStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat media step, identified by its code;
 * reached through the locator of {@link BMECatMediaStepsResource}.
 */
public class BMECatMediaStepResource extends AbstractYResource<BMECatMediaStepModel>
{
	public BMECatMediaStepResource()
	{
		super("BMECatMediaStep");
	}

	@GET
	public Response getBMECatMediaStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatMediaStep(final BMECatMediaStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatMediaStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatMediaStepModel readResource(final String resourceId) throws Exception
	{
		// Only the code, copied from the resource id, is set on this model before
		// readResourceInternal. The result is cast to the media step type.
		final BMECatMediaStepModel example = new BMECatMediaStepModel();
		example.setCode(resourceId);
		return (BMECatMediaStepModel) readResourceInternal(example);
	}
}
