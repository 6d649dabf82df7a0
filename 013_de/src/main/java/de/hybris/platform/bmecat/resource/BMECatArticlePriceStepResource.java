/*
 * Serves HTTP GET, PUT and DELETE on a single article price step by handing each to the matching
 * response builder of AbstractYResource. Lookup goes through readResource, which searches by an
 * example model.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticlePriceStepDTO;
import de.hybris.platform.bmecat.model.BMECatArticlePriceStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat article price step, identified by its code;
 * reached through the locator of {@link BMECatArticlePriceStepsResource}.
 */
public class BMECatArticlePriceStepResource extends AbstractYResource<BMECatArticlePriceStepModel>
{
	public BMECatArticlePriceStepResource()
	{
		// Passes the resource type name that the base class works with.
		super("BMECatArticlePriceStep");
	}

	@GET
	public Response getBMECatArticlePriceStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatArticlePriceStep(final BMECatArticlePriceStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatArticlePriceStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatArticlePriceStepModel readResource(final String resourceId) throws Exception
	{
		// The example model has only its code set, so readResourceInternal looks the item up by
		// code alone. Its result is cast to the model type.
		final BMECatArticlePriceStepModel example = new BMECatArticlePriceStepModel();
		example.setCode(resourceId);
		return (BMECatArticlePriceStepModel) readResourceInternal(example);
	}
}
