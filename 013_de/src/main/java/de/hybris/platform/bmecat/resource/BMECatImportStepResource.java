/*
 * Serves GET, PUT and DELETE for one BMEcat import step through the inherited response helpers,
 * building each result. readResource maps the resource id to the step's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatImportStepDTO;
import de.hybris.platform.bmecat.model.BMECatImportStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat import step, identified by its code;
 * reached through the locator of {@link BMECatImportStepsResource}.
 */
public class BMECatImportStepResource extends AbstractYResource<BMECatImportStepModel>
{
	public BMECatImportStepResource()
	{
		super("BMECatImportStep");
	}

	@GET
	public Response getBMECatImportStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatImportStep(final BMECatImportStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatImportStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatImportStepModel readResource(final String resourceId) throws Exception
	{
		// The code, set from the resource id, is the one property filled in before
		// readResourceInternal. The cast narrows the result to the import step type.
		final BMECatImportStepModel example = new BMECatImportStepModel();
		example.setCode(resourceId);
		return (BMECatImportStepModel) readResourceInternal(example);
	}
}
