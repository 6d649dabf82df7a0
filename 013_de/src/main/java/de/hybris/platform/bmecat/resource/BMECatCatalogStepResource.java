/*
 * Offers GET, PUT and DELETE on one catalog step, each built by the matching inherited response
 * builder of AbstractYResource. readResource loads the step through an example model holding only
 * the code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatCatalogStepDTO;
import de.hybris.platform.bmecat.model.BMECatCatalogStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat catalog step, identified by its code;
 * reached through the locator of {@link BMECatCatalogStepsResource}.
 */
public class BMECatCatalogStepResource extends AbstractYResource<BMECatCatalogStepModel>
{
	public BMECatCatalogStepResource()
	{
		// Names the resource type for the base class.
		super("BMECatCatalogStep");
	}

	@GET
	public Response getBMECatCatalogStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatCatalogStep(final BMECatCatalogStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatCatalogStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatCatalogStepModel readResource(final String resourceId) throws Exception
	{
		// The example has just its code set, so readResourceInternal matches on that code, and the
		// found item is cast to the catalog step model.
		final BMECatCatalogStepModel example = new BMECatCatalogStepModel();
		example.setCode(resourceId);
		return (BMECatCatalogStepModel) readResourceInternal(example);
	}
}
