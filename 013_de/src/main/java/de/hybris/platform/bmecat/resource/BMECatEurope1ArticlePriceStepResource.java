/*
 * Exposes one BMEcat Europe1 article price step over GET, PUT and DELETE. Each handler only builds
 * the response from the inherited create helper for its verb. readResource maps the resource id
 * onto the step's code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatEurope1ArticlePriceStepDTO;
import de.hybris.platform.bmecat.model.BMECatEurope1ArticlePriceStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat Europe1 article price step, identified by its code;
 * reached through the locator of {@link BMECatEurope1ArticlePriceStepsResource}.
 */
public class BMECatEurope1ArticlePriceStepResource extends AbstractYResource<BMECatEurope1ArticlePriceStepModel>
{
	public BMECatEurope1ArticlePriceStepResource()
	{
		super("BMECatEurope1ArticlePriceStep");
	}

	@GET
	public Response getBMECatEurope1ArticlePriceStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatEurope1ArticlePriceStep(final BMECatEurope1ArticlePriceStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatEurope1ArticlePriceStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatEurope1ArticlePriceStepModel readResource(final String resourceId) throws Exception
	{
		// Only the code is set on this model before readResourceInternal receives it. A step must
		// therefore be addressable by its code alone, and the cast gives back the price step type.
		final BMECatEurope1ArticlePriceStepModel example = new BMECatEurope1ArticlePriceStepModel();
		example.setCode(resourceId);
		return (BMECatEurope1ArticlePriceStepModel) readResourceInternal(example);
	}
}
